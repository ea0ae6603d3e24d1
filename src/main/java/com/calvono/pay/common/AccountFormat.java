/*
 * Builds display strings for a passport's account: one joins each valid email and alias with
 * slashes, the other picks a single identifier by priority. Both return an empty string if any
 * exception is thrown.
 */
package com.calvono.pay.common;

import com.calvono.passport.model.Passport;
import com.calvono.passport.util.LoginNameMatcher;

/**
 * 用户显示的账户格式化
 * 
 */
public class AccountFormat {
	/**
	 * 显示账号名称 如 邮箱+邮箱/别名+别名 格式
	 */
	public static String getShowAccount(Passport passport) {
		try {
			// A uid of 0 short-circuits to the fixed system label before any email or alias check.
			if (passport.getUid() == 0) {
				return "系统";
			}
			String showAlias = "";
			if (LoginNameMatcher.matchesEmail(passport.getEmail())) {
				showAlias += passport.getEmail() + "/";
			}
			if (LoginNameMatcher.matchesAccount(passport.getAccount())) {
				showAlias += passport.getAccount() + "/";
			}
			if (!"".equals(showAlias)) {
				showAlias = showAlias.substring(0, showAlias.length() - 1);
			}
			return showAlias;
		} catch (Exception e) {
			return "";
		}

	}

	/**
	 * 获得邮箱或别名或特殊号码，优先级邮箱、别名、特殊号码
	 */
	public static String getOneAccount(Passport passport) {
		try {
			if (LoginNameMatcher.matchesEmail(passport.getEmail())) {
				return passport.getEmail();
			} else if (LoginNameMatcher.matchesAccount(passport.getAccount())) {
				return passport.getAccount();
			} else if (passport.getBeautyNumber()) {
				return passport.getNumberAccount().toString();
			} else {
				return "";
			}
		} catch (Exception e) {
			return "";
		}

	}
}
