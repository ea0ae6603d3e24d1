/*
 * Declares how Complain reports are handled: saving one, fetching one by id, and listing or
 * counting reports page by page that match an example Complain.
 */
package com.calvono.karaoke.service;

import com.calvono.karaoke.model.Complain;

import java.util.List;

public interface IComplainService {

	/**
	 * 
	 * 保存举报信息
	 */
	void saveComplain(Complain queryComplain);
	
	/**
	 * 
	 * 根据id获取相应的举报信息
	 */
	Complain getComplainById(Long id);
	Complain selectByPrimaryKey(Long id);
	/**
	 * 
	 * 返回举报信息列表
	 * @param pageNo 第几页
	 * @param pageSize 每页显示记录数
	 */
	public List<Complain> selectByExample(Complain complain,Integer pageNo, Integer pageSize);
	
	/**
	 * Takes the same example and paging arguments as selectByExample.
	 */
	Integer countByExample(Complain complain, Integer pageNo, Integer pageSize);
	
}
