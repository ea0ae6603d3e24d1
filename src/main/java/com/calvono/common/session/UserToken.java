/*
 * Holds a user id, which may carry the "_" prefix that marks an account as not activated, together
 * with a login token and the separator that joins them. parse splits a "uid<sep>token" string into
 * an instance and sets the activation flag from the prefix. toString joins the parts back with the
 * same separator. The remember-me flag and third-party fields are filled in by callers after
 * parsing.
 */
package com.calvono.common.session;

import com.calvono.common.util.StringUtil;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;

/**
 * 用户登录信息的实体类
 */
public class UserToken implements Serializable {

	/**
	 * A uid beginning with this prefix belongs to an account that is not activated. The prefix is
	 * removed by getPureUid and added by makeUidString.
	 */
	public static final String UNACTIVE_PASSPORT_PREFIX = "_";// 未激活用户uid的前缀

	public static char SEP_AND = '&';

	public static char SEP_LINE = '_';
	
	private char seperator;

	private static final long serialVersionUID = 2867677192840149088L;

	private String userId; //带前缀的userId

	private String token;

	private boolean actived; // 是否已激活的

	private boolean rememberMe;//记住我的状态

	private String thirdpartyName;//第三方平台的名称
	
	private String joinTypeName;//第三方登录方式
	
	public UserToken(char seperator) {
		setSeperator(seperator);
	}

	public UserToken(String userId, char seperator, String token) {
		this.userId = userId;
		this.token = token;
		setSeperator(seperator);
	}

	public UserToken(String userId, char seperator) {
		this.userId = userId;
		setSeperator(seperator);
	}

	public String getPureUid() {
		// This assumes the prefix is present whenever actived is false, e.g. "_42" gives "42". An
		// activated id is returned unchanged.
		return isActived() ? userId : userId.substring(UNACTIVE_PASSPORT_PREFIX.length());
	}

	public String toString() {
		// Gives back the form that parse reads, e.g. "42" + '&' + "ab" → "42&ab".
		return userId + getSeperator() + token;
	}

	/**
	 * 返回带有userId前缀的字符串
	 */
	public static String makeUidString(String uid, boolean isActived) {
		// ("42", false) gives "_42". ("42", true) gives "42".
		return (isActived ? "" : UNACTIVE_PASSPORT_PREFIX) + uid;
	}

	public static boolean isActive(String uid) {
		// Null counts as not active.
		return uid != null && !uid.startsWith(UNACTIVE_PASSPORT_PREFIX);
	}

	/**
	 * 解析userIdAndToken
	 */
	public static UserToken parse(String userIdAndToken, char seperator) {
		// Empty or null input gives null rather than a token.
		if (StringUtil.isEmpty(userIdAndToken)) {
			return null;
		}
		// Without the separator the input gives null. Only the first one after an inactive prefix splits,
		// so with '&', "42&ab&c" gives uid "42" and token "ab&c", and with '_', "_42_ab" gives "_42".
		int i = userIdAndToken.indexOf(seperator, userIdAndToken.startsWith(UNACTIVE_PASSPORT_PREFIX) ? 1 : 0);
		if (i < 0) {
			return null;
		}
		String userId = userIdAndToken.substring(0, i);
		String token = userIdAndToken.substring(i + 1);
		UserToken user = new UserToken(seperator);
		user.setUserId(userId);
		user.setToken(token);
		// The activation flag comes from the prefix alone.
		user.setActived(isActive(userId));
		return user;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return userId;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getToken() {
		return token;
	}

	public void setRememberMe(boolean rememberMe) {
		this.rememberMe = rememberMe;
	}

	public boolean isRememberMe() {
		return rememberMe;
	}

	public String getThirdpartyName() {
		return thirdpartyName;
	}


	public void setThirdparty(String thirdparty) {
		// Both parts must be present and non-empty, e.g. "abc_def" gives name "abc" and join type
		// "def". StringUtils.split drops empty pieces, so "abc_" or "a_b_c" leave both fields
		// unchanged.
		String[] temp = StringUtils.split(thirdparty,SEP_LINE);
		if(temp.length == 2){
			setThirdpartyName(temp[0]);
			setJoinTypeName(temp[1]);
		}
	}

	public void setActived(boolean actived) {
		this.actived = actived;
	}

	public boolean isActived() {
		return actived;
	}

	public void setSeperator(char seperator) {
		this.seperator = seperator;
	}

	public char getSeperator() {
		return seperator;
	}

	public String getJoinTypeName() {
		return joinTypeName;
	}

	public void setJoinTypeName(String joinTypeName) {
		this.joinTypeName = joinTypeName;
	}

	public void setThirdpartyName(String thirdpartyName) {
		this.thirdpartyName = thirdpartyName;
	}
}
