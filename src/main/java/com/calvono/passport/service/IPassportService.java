package com.calvono.passport.service;

import com.calvono.passport.common.NumberAccountException;
import com.calvono.passport.common.PassportException;
import com.calvono.passport.model.Passport;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

public interface IPassportService extends IPasswordModifyService {
	Passport queryPassportByEmail(String email);

	Passport queryPassportByUid(long uid);

	/**
	 * Returns whether another passport already holds this beauty number.
	 */
	boolean beautyNumberIsUsed(long beautyNumber);
	
	Passport findPassportByBeautyNumber(long beautyNumber);
	
	/**
	 * 总是更新靓号
	 * 
	 * @param uid
	 * @param beautyNumber
	 * @param vipUser
	 *            是否VIP
	 * @throws PassportException
	 */
	void updateNumberAccountAlways(Long uid, long beautyNumber, boolean vipUser) throws PassportException;

	/**
	 * 仅当用户没有靓号时更新
	 * 
	 * @param uid
	 * @param beautyNumber
	 * @param vipUser
	 *            是否VIP
	 * @throws PassportException
	 */
	void updateNumberAccountWhenNotExists(Long uid,
			long beautyNumber, boolean vipUser) throws NumberAccountException,
			PassportException;

	boolean validatePassword(long uid, String password);

	String getNickNameByUid(long uid);

	/**
	 * 根据用户的到用户昵称列表
	 * 
	 * @param uids
	 * @return
	 */
	Map<Long, String> getMultiNickNameByUids(Collection<Long> uids);

	Map<Long, Passport> queryPassportUidMap(List<Long> uids);

	Passport getPassportByLoginName(String loginName);

	/**
	 * 严格密码修改接口
	 * 
	 * @param loginName
	 * @param oldPassword
	 * @param newPassword
	 * @param safeCode
	 * @throws PassportException
	 */
	void modifyPasswordBySafe(String loginName, String oldPassword,
			String newPassword, String safeCode) throws PassportException;

	/**
	 * 五一买号对账接口
	 * 
	 * @param userName
	 * @param password
	 * @param email
	 * @param nickname
	 * @param securityCode
	 * @return
	 * @throws PassportException
	 */
	int fiveoneUserAccountUpdate(String userName, String password, String email, String nickname, String securityCode) throws PassportException;
	
	/**
	 * 直接修改密码
	 * 
	 * @param uId
	 * @param newPassword
	 * @throws PassportException
	 */
	void modifyPasswordDirectly(Long uId, String newPassword)
			throws PassportException;

	//得到新注册的用户
	List<Passport> queryNewRegistUsers(Date since,int limit);
}
