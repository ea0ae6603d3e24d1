package com.calvono.zone.service;

import com.calvono.common.UserInputFormatException;
import com.calvono.zone.model.Reply;

import java.util.Map;

/**
 * Counts reply to either a diary or a status, keyed by source id; the group id narrows the count
 * to one group.
 */
public interface IRemoteReplyService {
	/**
	 * 根据条件统计回复数
	 * @param group 群id
	 * @param sourceId 日记、动态id
	 */
	public int countReplys(String group,Long sourceId);
	/**
	 * 查询日记块内容日记id对应回复数
	 */
	public Map<Long,Integer> countAppReplys(Map<Long,String> target);
	//新增回复
	public Long createReply(Reply reply)throws UserInputFormatException;
	//获取用户被回复数目
	public long getUserRepliedCnt(long uid);
}
