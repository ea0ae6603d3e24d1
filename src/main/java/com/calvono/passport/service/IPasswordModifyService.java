package com.calvono.passport.service;

import com.calvono.passport.common.PassportException;

public interface IPasswordModifyService {
	/**
	 * 修改密码
	 * 
	 * @param uId
	 * @param oldPassword
	 * @param newPassword
	 * @throws PassportException
	 */
	void modifyPassword(long uId, String oldPassword, String newPassword)
			throws PassportException;
}
