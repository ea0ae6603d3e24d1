package com.calvono.cms.system.service;

import com.calvono.cms.system.model.Operator;

import java.util.List;

/**
 * Looks up operators by id.
 */
public interface IRemoteOperatorService {
	/**
	 * 根据操作员id获取操作员信息
	 * @param id 操作员id
	 * @return 操作员信息或null
	 */
	Operator queryOperateById(Long id);
	
	/**
	 * 提供多个操作员信息
	 * @param ids 操作员id集合
	 * @return 操作员信息
	 */
	List<Operator> queryOperateList(List<Long> ids);
}
