package com.calvono.karaoke.service;

import com.calvono.karaoke.model.UserWealth;

/**
 * Remote service for reading a user's wealth.
 */
public interface IUserWealthRemoteService {
	/**
	 * 查询用户的财富对象
	 * @param uid 用户id
	 * @return UserWealth对象
	 */
	public UserWealth getUserWealth(Long uid);
	
}
