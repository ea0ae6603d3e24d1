package com.calvono.karaoke.service;

import com.calvono.karaoke.model.RoomConfig;
import com.calvono.karaoke.model.RoomInfo;

import java.util.List;

/**
 * Remote service for per-room configuration and for publishing it.
 */
public interface IRoomConfigRemoteService {
	/**
	 * 根据id获得对应房间的roomconfig对象
	 * @param id
	 * @return
	 */
	public RoomConfig getRoomConfigById(Long id);
	/**
	 * 增加或者修改房间的配置信息对象
	 * @param roomConfig
	 */
	public void mergeRoomConfig(RoomConfig roomConfig);
	/**
	 * 根据id删除房间的配置信息
	 * @param id
	 */
	public boolean deleteRoomConfig(Long id);
	/**
	 * 查询满足nali_type和不满足nali_type的房间的基本信息的列表
	 * @param nali_type
	 * @return
	 */
	public List<RoomInfo> listRoomInfo(Integer nali_type,Long categoryId);
	
	/**
	 * 发布全部的房间配置信息
	 */
	public void publishAll();
	/**
	 * 重新发布
	 */
	public void republish();
}
