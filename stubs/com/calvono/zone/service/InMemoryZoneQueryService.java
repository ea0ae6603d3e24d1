/*
 * Stand-in for the zone query server (IRemoteZoneQueryService), which can't be had. Keeps the
 * name and the logo file name put in for each zone and answers names and logo paths from them: a
 * logo path is the zone's hierarchy image directory for the type, then the file name. The members
 * nothing calls throw UnsupportedOperationException.
 */
package com.calvono.zone.service;

import com.calvono.common.util.ImageUtil;
import com.calvono.zone.common.FeedZoneInfo;
import com.calvono.zone.common.UserZoneRelation;
import com.calvono.zone.common.ZoneMemberInfo;
import com.calvono.zone.model.Zone;
import com.calvono.zone.model.ZoneView;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class InMemoryZoneQueryService implements IRemoteZoneQueryService {

	private final Map<Long, String> logos = new ConcurrentHashMap<Long, String>();
	private final Map<Long, String> names = new ConcurrentHashMap<Long, String>();

	public void putLogo(long zoneId, String logo) {
		logos.put(zoneId, logo);
	}

	public void putName(long zoneId, String name) {
		names.put(zoneId, name);
	}

	/** Zones without a logo are left out of the map. */
	@Override
	public Map<Long, String> getMultiQunLogoPathById(Collection<Long> qunIds, int type) {
		Map<Long, String> paths = new HashMap<Long, String>();
		for (Long qunId : qunIds) {
			String path = getQunLogoPathFromDb(qunId, type);
			if (path != null) {
				paths.put(qunId, path);
			}
		}
		return paths;
	}

	/** null for a zone without a logo. */
	@Override
	public String getQunLogoPathFromDb(long qunId, int type) {
		String logo = logos.get(qunId);
		return logo == null ? null : ImageUtil.generateHierarchyImageWebPath(qunId, type) + logo;
	}

	/** null for a zone without a name. */
	@Override
	public String getQunName(long zoneId) {
		return names.get(zoneId);
	}

	public FeedZoneInfo getFeedZoneInfo(long zoneid) { throw new UnsupportedOperationException(); }
	public String getUserRoleInZone(Long zid, Long uid) { throw new UnsupportedOperationException(); }
	public Zone getZoneById(Long id) { throw new UnsupportedOperationException(); }
	public boolean isZoneMember(Long zoneId, Long userId) { throw new UnsupportedOperationException(); }
	public List<Zone> getMyQun(long userId, int catId) { throw new UnsupportedOperationException(); }
	public List<Zone> getMyJoinedQunWithLogo(long userId, int pageNo, int pageSize) { throw new UnsupportedOperationException(); }
	public List<Zone> getMyManagedQunWithLogo(long userId, int pageNo, int pageSize) { throw new UnsupportedOperationException(); }
	public List<Zone> getMyQunWithLogo(long userId, int pageNo, int pageSize) { throw new UnsupportedOperationException(); }
	public Map<Long, List<Zone>> getZoneListsOfUsers(List<Long> uids) { throw new UnsupportedOperationException(); }
	public List<Long> getZoneIdListByUid(Long uid) { throw new UnsupportedOperationException(); }
	public List<Long> getZoneMemberId(Long zoneId) { throw new UnsupportedOperationException(); }
	public Map<Long, String> getZoneNamesByIdList(List<Long> zoneIdList) { throw new UnsupportedOperationException(); }
	public Map<Long, Zone> getZonesByIdList(List<Long> zoneIdList) { throw new UnsupportedOperationException(); }
	public String getQunLogoPath(long zone_id, String logo, Date update_time, int type) { throw new UnsupportedOperationException(); }
	public Map<Long, String> getMultiQunLogoPath(List<Zone> zones, int type) { throw new UnsupportedOperationException(); }
	public Map<Long, Integer> countReqlys(String zone, List<Long> dids) { throw new UnsupportedOperationException(); }
	public Map<Long, Integer> countReplys(Map<Long, String> target) { throw new UnsupportedOperationException(); }
	public Map<Long, UserZoneRelation> getUidZoneRelationMap(long zoneId, List<Long> userIds) { throw new UnsupportedOperationException(); }
	public int countMyQun(long userId) { throw new UnsupportedOperationException(); }
	public int countMyJoinedQun(long uid) { throw new UnsupportedOperationException(); }
	public int countMyManagedQun(long uid) { throw new UnsupportedOperationException(); }
	public Map<Long, List<String>> showMultiZoneTags(List<Long> zoneIds) { throw new UnsupportedOperationException(); }
	public ZoneMemberInfo queryZoneMemberInfo(long zoneId, long userId) { throw new UnsupportedOperationException(); }
	public boolean isZoneExists(long zoneId) { throw new UnsupportedOperationException(); }
	public Long queryInviteInfoId(String inviteCode) { throw new UnsupportedOperationException(); }
	public String queryInviteCode(long zoneId) { throw new UnsupportedOperationException(); }
	public FeedZoneInfo queryFeedZoneInfo(long feedId) { throw new UnsupportedOperationException(); }
	public List<ZoneView> queryUserManagedZoneView(long userId, long orderId, int begin, int limit, int diff) { throw new UnsupportedOperationException(); }
	public int countUserManagedZoneView(long userId) { throw new UnsupportedOperationException(); }
	public List<ZoneView> queryUserJoinedZoneView(long userId, long orderId, int begin, int limit, int diff) { throw new UnsupportedOperationException(); }
	public int countUserJoinedZoneView(long userId) { throw new UnsupportedOperationException(); }
}
