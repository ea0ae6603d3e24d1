package com.calvono.karaoke.service;

import java.util.List;

/**
 * Service for rooms hidden from listings, keyed by nokeyroomid.
 */
public interface IShieldRoomService {
	/**
	 * 取出所有被屏蔽的nokeyroomid
	 * @return
	 */
	List<Long> getAllShieldingRoom();
	
	/**
	 * 屏蔽一个房间
	 * @param nokeyroomid
	 */
	void addShieldingRoom(Long nokeyroomid);
	
	/**
	 * 解屏一个房间
	 * @param nokeyroomid
	 */
	void removeShieldingRoom(Long nokeyroomid);
}
