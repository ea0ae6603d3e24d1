package com.calvono.karaoke.service;

import com.calvono.karaoke.model.FriendLink;

import java.util.List;

/**
 * Remote service for friend links and hot navigation links that belong to categories.
 */
public interface IFriendLinkRemoteService {
	/**
	 * 根据栏目的id来查询该栏目对应的友情链接
	 * 
	 * @param categoryId 栏目的id
	 * @param type  1:查询所有有效的的栏目,2:查询所有无效的栏目
	 * @return 友情链接对象 必须要有链接名，和链接的名
	 */
	public List<FriendLink> queryByCategoryId(long categoryId, int type);

	/**
	 * 插入一个新的友情链接
	 * @param friendLink 
	 */
	public void add(FriendLink friendLink);
	/**
	 * 根据id删除对应的友情连接
	 * @param id
	 */
	public void deleteById(long id);
	/**
	 *  根据栏目的id删除友情链接
	 * @param categoryId
	 */
	public void deleteByCategoryId(long categoryId);
	/**
	 * 对友情连接对象进行修改
	 * @param friendLink
	 */
	public void modify(FriendLink friendLink);
	/**
	 * 获取别名的友情连接
	 * @param aliss
	 * @return
	 */
	public List<FriendLink> getFriendLinkByCategoryAliss(String aliss);
	/**
	 * 获取别名的热门导航连接
	 * @param aliss
	 * @return
	 */
	public List<FriendLink> getHotNavByCategoryAliss(String aliss);
}
