/*
 * Decides whether a login name has the shape of an email or of an alias by handing each check to
 * ValidationUtil. The two checks are independent.
 */
package com.calvono.passport.util;

import com.calvono.common.util.ValidationUtil;

/**
 * 登录名的格式判断:邮箱或别名
 */
public class LoginNameMatcher {

	public static boolean matchesEmail(String loginName) {
		return ValidationUtil.isEmail(loginName);
	}

	public static boolean matchesAccount(String loginName) {
		return ValidationUtil.isAccount(loginName);
	}
}
