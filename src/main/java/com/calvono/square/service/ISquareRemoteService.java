package com.calvono.square.service;

import com.calvono.common.model.Limit;
import com.calvono.common.pagination.PageResult;
import com.calvono.square.common.CategoryView;
import com.calvono.square.common.TalentView;
import com.calvono.square.common.ZoneView;
import com.calvono.square.model.Square;
import com.calvono.square.model.SquareApp;
import com.calvono.square.model.SquareZone;
import com.calvono.zone.model.Zone;

import java.util.List;
import java.util.Map;

/**
 * 外部服务接口
 */
public interface ISquareRemoteService{

	/**
	 * 获取首页推荐社区视图列表
	 * @return
	 */
	List<ZoneView> getIndexZoneViewList();
	/**
	 * 获取首页推荐明星列表
	 * @return
	 */
	List<TalentView> getIndexTalentViewList();
	
	Integer deleteSquareAppByTarget(Long targetId, String targetType);
	
	/**
	 * getCategoryViewList:返回指定分类下的广场. <br/>
	 * 
	 * @param categoryId
	 * @return
	 */
	List<CategoryView> getCategoryViewList(Integer categoryId);

	/**
	 * getTopNTalentList:(返回按粉丝数排名的广场明星的 List). <br/>
	 * 
	 * @param categoryId
	 * @param topN
	 * @return
	 */
	List<TalentView> getTopNTalentList(Integer categoryId, int topN);

	/**
	 * 根据社区id获取广场
	 * 
	 * @param zoneId
	 * @return
	 */
	Square getSquareByZoneId(Long zoneId);

	/**
	 * getZoneIdListByOrder:(获取指定排序的速配列表 zoneId). <br/>
	 * 
	 * @param limit
	 *            　分页
	 * @param selector
	 *            　排序指示器
	 * @return
	 */
	List<Long> getZoneIdListByOrder(Limit limit, String selector);

	/**
	 * getZoneIdListInSquareByOrder:(获取指定排序的速配列表 zoneId). <br/>
	 * 
	 * @param squareId
	 *            　当前广场id
	 * @param limit
	 *            　分页
	 * @param selector
	 *            　排序指示器
	 * @return
	 */
	List<Long> getZoneIdListInSquareByOrder(Integer squareId, Limit limit,
			String selector);

	/**
	 * getSquareBySquareId:(根据广场id获取广场). <br/>
	 * 
	 * @param squareId
	 * @return
	 */
	Square getSquareBySquareId(Integer squareId);

	/**
	 * getZoneCount:(获取速配库总记录). <br/>
	 * 
	 * @return
	 */
	int getZoneCount();

	/**
	 * Maps each zone id to its square relation row; ids with no row are left out of the map.
	 */
	Map<Long, SquareZone> getZoneIdSquareZoneMap(List<Long> zoneIds);

	PageResult<TalentView> queryTalentView(Integer squareId, Long uid,
			Limit limit);

	PageResult<ZoneView> queryZoneView(Integer squareId, Long uid, Limit limit,
			int zoneScopeType);

	void updateSquareZoneShareModel(Zone zone);

	/**
	 * Joins the member and raises the square's zone member count as one step; the leave method is
	 * its counterpart.
	 */
	void memberJoinSquareAndIncreaseZoneMemberCountInSquare(int squareId,
			long zoneId, long uid);

	void addNewZoneToSquareAndMemberJoinSquareAndIncreaseZoneCount(
			Integer squareId, Zone z, Long uid);

	/**
	 * Reverses memberJoinSquareAndIncreaseZoneMemberCountInSquare for the same square, zone and
	 * user.
	 */
	void memberLeaveSquareAndDecreaseZoneMemberCountInSquare(int squareId,
			long zoneId, long uid);

	/**
	 * A zone being dismissed notifies every listed square.
	 */
	void dismissZoneNoticeSquare(Long zoneId, List<Long> squareIds);

	PageResult<SquareApp> getLatestApp(Integer squareId, String deviceType, Integer pageNo, Integer pageSize);

	PageResult<SquareApp> getHotApp(Integer squareId, String deviceType, Integer pageNo, Integer pageSize);
	

}
