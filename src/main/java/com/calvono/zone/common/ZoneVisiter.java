/*
 * Visitor ranks ordered from anonymous up to creator. ZonePermissionJudge and VotePermission rely
 * on this ordinal order, so inserting or moving a constant changes permission results.
 */
package com.calvono.zone.common;

/**
 * 组区游客,不区分是否确实已经是成员,这里只是处于功能角度考虑,
 * 即从管理角度,可以一次决定订阅表中成员组记录
 * 有不同的权限,还有成员可配置的更细粒度的功能权限.
 * VIP用户,这里直接区分是因为相比普通用户,高级用户有其他权限,并不是单单用户等级不够.
 */
public enum ZoneVisiter {

	UNLOGIN_USER,LOGIN_USER,MEMBER,VIP,MANAGER,MASTER,CREATER;
	/**
	 * A null or blank code means a logged-in non-member, and unknown codes throw
	 * IllegalArgumentException; CREATER and UNLOGIN_USER are never returned.
	 */
	public static ZoneVisiter parseRoleCode(String roleCode)
	{
		if(roleCode == null || roleCode.trim().length() == 0){
			return LOGIN_USER;
		}
		if(roleCode.equals(Constants.ROLE_CODE_MANAGER)){
			return MANAGER;
		}else if(roleCode.equals(Constants.ROLE_CODE_MASTER)){
			return MASTER;
		}else if(roleCode.equals(Constants.ROLE_CODE_NORMAL)){
			return MEMBER;
		}else if(roleCode.equals(Constants.ROLE_CODE_VIP)){
			return VIP;
		}else{
			throw new IllegalArgumentException("无效的角色代码:"+roleCode);
		}
	}
}
