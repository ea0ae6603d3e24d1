package com.calvono.passport.service;

import com.calvono.authorize.bean.ThirdpartyNameEnum;
import com.calvono.passport.common.PassportException;

public interface IPassportRemoteRegistService {
	void registerRobot(String nickname, String photoUrl, int sex) throws PassportException;

	/**
	 * 为这个用户帐号添加一个游戏内授权
	 * @param uid
	 * @param serverId
	 */
	public boolean register2GameServer(long uid, long serverId);

	/**
	 * 获取虚拟一个用户不带任何信息
	 *
	 * 注意，如果用户已经存在，则返回用户，如果用户不存在则返回0
	 *
	 * @param ta
	 * @param accessId
	 * @return
	 * @throws PassportException
	 */
	long fakeThirdpartyAccess(ThirdpartyNameEnum ta, String accessId) throws PassportException;
}
