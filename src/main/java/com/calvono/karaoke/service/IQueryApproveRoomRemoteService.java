/*
 * Declares one remote query that returns ApprovedRoomDTO entries; its contract returns an empty
 * list, not null, when there are none.
 */
package com.calvono.karaoke.service;

import com.calvono.karaoke.model.ApprovedRoomDTO;

import java.util.List;

public interface IQueryApproveRoomRemoteService {
	/**
	 * 获取所有的已审核通过的房间列表
	 * 
	 * @return List<ApprovedRoomDTO> 返回的为已通过审核的列表，如果无返回一个空的列表
	 */
	public List<ApprovedRoomDTO> queryAprroveRooms();
}
