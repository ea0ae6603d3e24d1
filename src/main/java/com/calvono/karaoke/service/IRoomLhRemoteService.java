package com.calvono.karaoke.service;

import com.calvono.karaoke.view.QueryRoomLhResult;

/**
 * Remote service that maps a room uid to a room name and a logo.
 */
public interface IRoomLhRemoteService {
	/**
	 * 保存房间uid的房间名称，和房间logo的对应关系，如果该关系已存在，则覆盖
	 * 
	 * @param uid 房间uid
	 * @param name 房间名称
	 * @param logo 房间logo
	 * @return 0成功,-1找不到房间,-2名称重复,-3图片不对,-4系统错误
	 */
	public int saveLh(long uid, String name, int logo);

	/**
	 * 删除uid房间的名称，logo对应关系 0成功,-1找不到房间,-2名称重复,-3图片不对,-4系统错误
	 */
	public int removeLh(long uid, String name);

	/**
	 * 查询房间logo对应列表
	 * 
	 * @param name
	 *            房间名称
	 * @param uid
	 *            房间id
	 * @param page
	 *            第几页
	 * @param count
	 *            每页多少条记录
	 * @return
	 */
	public QueryRoomLhResult query(String name, long uid, int page, int count, int orderType, int orderDir);
}
