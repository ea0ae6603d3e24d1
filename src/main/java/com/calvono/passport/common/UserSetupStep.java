package com.calvono.passport.common;

/**
 * 新用户注册设置步骤：
 * 
 * <pre>
 * <li>REGISTED-> 完成注册
 * <li>ENTER_PROFILE -> 完善个人信息（请提交页面）
 * 	如果是第三方用户，那么这一步在注册流程中可能已经完成了，待验证
 * <li>JOIN_ZONE -> 加入灵区
 * <li>FOLLOW_USER -> 关注用户
 * </pre>
 * 
 * 
 */
public enum UserSetupStep {

	REGISTED,
	ENTER_PROFILE,
	JOIN_ZONE,
	FOLLOW_USER;

	/**
	 * 是否还在新用户设置流程中
	 * @param setupStep
	 * @return
	 */
	public static boolean guideUncompleted(int setupStep) {
		// Returns true only when the stored step equals FOLLOW_USER's ordinal, so the enum order
		// must stay as declared.
		if(UserSetupStep.FOLLOW_USER.ordinal() == setupStep){
			return true;
		}else{
			return false;
		}
	}
	
	public static UserSetupStep parse(int setupStep) {
		try {
			// Out-of-range values, including negatives, give null instead of throwing.
			return UserSetupStep.values()[setupStep];
		} catch (Exception e) {
			return null;
		}
	}
}
