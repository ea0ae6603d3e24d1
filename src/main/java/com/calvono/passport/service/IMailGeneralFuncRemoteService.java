package com.calvono.passport.service;

import com.calvono.passport.common.PassportException;

import java.util.Date;

public interface IMailGeneralFuncRemoteService {

	/**
	 * 从记录中获取，验证错误抛异常
	 *
	 * @param mailid
	 * @param validateCode 验证码
	 * @param expire
	 */
	void checkMailValidation(String mailid, String validateCode, Date expire) throws PassportException;

	/**
	 * 根据mailid删除
	 *
	 * @param mailid
	 */
	void deleteMailRecord(String mailid);

	/**
	 * 根据mailid取uid
	 *
	 * @param mailid
	 * @return
	 */
	long getUidByMailId(String mailid);

}
