package com.calvono.msg.service;

import com.calvono.msg.common.MsgNotify;
import com.calvono.msg.common.MsgType;
import com.calvono.msg.common.SubMsgType;

import java.util.Map;

/**
 * Each count is looked up for one user by karmaId; the overloads differ only in whether a MsgType
 * or a SubMsgType narrows the count.
 */
public interface IMsgCenterService {

	/**
	 * 获取人人关系动态，活动等的未读消息数
	 * 
	 * @param karmaId
	 * @return
	 */
	public Map<MsgNotify, Long> getNotifyNewMsgCnt(long karmaId);

	/**
	 * 获取新消息数量
	 * 
	 * @param karmaId
	 * @param type
	 * @return
	 */
	public long getNewMsgCnt(long karmaId, MsgType type);
	
	/**
	 * 获取新消息总数
	 * @param karmaId
	 * @return
	 */
	public long getAllNewMsgCnt(long karmaId);
	
	/**
	 * 获取指定类型的新消息总数
	 * @param karmaId
	 * @param subMsgType
	 * @return
	 */
	public long getNewMsgCnt(long karmaId, SubMsgType subMsgType);
}
