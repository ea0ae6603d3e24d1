package com.calvono.zone.service;

import com.calvono.zone.common.FeedZoneInfo;
import com.calvono.zone.common.UserZoneRelation;
import com.calvono.zone.common.ZoneMemberInfo;
import com.calvono.zone.model.Zone;
import com.calvono.zone.model.ZoneView;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

public interface IRemoteZoneQueryService {

	public FeedZoneInfo getFeedZoneInfo(long zoneid);
	public String getUserRoleInZone(Long zid,Long uid);
	/**
	 * 根据id查询ZONE
	 */
	public Zone getZoneById(Long id);
	public boolean isZoneMember(Long zoneId,Long userId);
	
	/**
	 * Filters the user's groups by catId, unlike getMyQunWithLogo, which pages instead.
	 */
	public List<Zone> getMyQun(long userId , int catId);
	/**
	 * 获取我加入的群
	 * @param pageSize 传0代表不分页返回所有
	 */
	public List<Zone> getMyJoinedQunWithLogo(long userId , int pageNo , int pageSize);
	/**
	 * 获取我管理的群
	 * @param pageSize 传0代表不分页返回所有
	 */
	public List<Zone> getMyManagedQunWithLogo(long userId , int pageNo , int pageSize);
	/**
	 * 获取我所有的群
	 */
	public List<Zone> getMyQunWithLogo(long userId,int pageNo ,int pageSize);

	
	
	
	/**
	 * 获取群名称
	 */
	public String getQunName(long zoneId);
	public Map<Long,List<Zone>> getZoneListsOfUsers(List<Long> uids);
	
	public List<Long> getZoneIdListByUid(Long uid);
	
	public List<Long> getZoneMemberId(Long zoneId);
	
	public Map<Long,String> getZoneNamesByIdList(List<Long> zoneIdList);
	public Map<Long,Zone> getZonesByIdList(List<Long> zoneIdList);
	
	/**
	 * Unlike getQunLogoPath, this takes only the id and type, so the logo field and update time
	 * must be looked up here.
	 */
	public String getQunLogoPathFromDb(long qunId,int type);
	
	/**
	 * 根据zone的ID和logo字段来筛选qun的logo URL
	 * @param type 图片类型 1 家园广场大圈列表 双列 2 家园广场大圈列表 单条展示 3 默认大小 4 家园详情页上方小图标 5 家园广场大圈列表 推荐展示 6 在device/index首页展示,7 搜索家园列表小图标
	 */
	public String getQunLogoPath(long zone_id,String logo,Date update_time,int type);
	
	/**
	 * 根据圈子列表,生成圈子logo通用可访问url path
	 * @param type 图片类型 1 家园广场大圈列表 双列 2 家园广场大圈列表 单条展示 3 默认大小 4 家园详情页上方小图标 5 家园广场大圈列表 推荐展示 6 在device/index首页展示 
	 */
	public Map<Long,String> getMultiQunLogoPath(List<Zone> zones,int type);
	
	
	/**
	 * 根据圈子ID列表,生成圈子logo通用可访问url path
	 * @param type 图片类型 1 家园广场大圈列表 双列 2 家园广场大圈列表 单条展示 3 默认大小 4 家园详情页上方小图标 5 家园广场大圈列表 推荐展示 6 在device/index首页展示 
	 */
	public Map<Long,String> getMultiQunLogoPathById(Collection<Long> qunIds,int type);
	
	/**
	 * Takes one zone and a list of diary ids, while countReplys below takes a map from each id to
	 * its own zone.
	 */
	public Map<Long, Integer> countReqlys(String zone, List<Long> dids);

	/**
	 * Each entry pairs a source id with its group id, so ids from different groups can be counted
	 * in one call.
	 */
	public Map<Long, Integer> countReplys(Map<Long, String> target);
	
	/**
	 * 根据用户id列表和圈子id，查询圈子统计信息
	 */
	public Map<Long,UserZoneRelation> getUidZoneRelationMap(long zoneId, List<Long> userIds);
	
	public int countMyQun(long userId);
	public int countMyJoinedQun(long uid);
	public int countMyManagedQun(long uid);
	
	public Map<Long,List<String>> showMultiZoneTags(List<Long> zoneIds);

	
	/**
	 * 判断用户是否群成员
	 * @return 成员信息
	 */
	public ZoneMemberInfo queryZoneMemberInfo(long zoneId, long userId);
	
	/**
	 * 判断圈子是否存在
	 */
	public boolean isZoneExists(long zoneId);
	
	/**
	 * 通过邀请码查找邀请ID
	 */
	public Long queryInviteInfoId(String inviteCode);
	
	/**
	 * 通过圈子ID查找邀请码
	 */
	public String queryInviteCode(long zoneId);

	public FeedZoneInfo queryFeedZoneInfo(long feedId);

	/**
	 * Pages with begin and limit; orderId and diff are passed through unchanged and their meaning
	 * is not fixed by this interface.
	 */
	public List<ZoneView> queryUserManagedZoneView(long userId, long orderId, int begin, int limit, int diff);

	public int countUserManagedZoneView(long userId);
	
	public List<ZoneView> queryUserJoinedZoneView(long userId, long orderId, int begin, int limit, int diff);
	
	public int countUserJoinedZoneView(long userId);
}
