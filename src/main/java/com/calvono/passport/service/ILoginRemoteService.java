package com.calvono.passport.service;

public interface ILoginRemoteService {
	
	/**
	 * The account is the login account being checked.
	 */
	public boolean showCheckCode(String account);

	/**
	 * 根据帐号检查当前用户是否处于登录状态
	 * @param account
	 * @param autoLogin
	 * @return
	 */
	public boolean checkLogin(String account, boolean autoLogin);

}
