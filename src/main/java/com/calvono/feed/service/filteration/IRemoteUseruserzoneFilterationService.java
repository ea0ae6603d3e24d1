/*
 * Remote operations on filteration records keyed by user, target user and zone: paged listing,
 * lookup of the next page's first record, and boolean create, recover and query calls.
 */
package com.calvono.feed.service.filteration;

import com.calvono.common.model.Limit;
import com.calvono.common.pagination.PageResult;
import com.calvono.feed.model.UserUserZoneFilteration;

public interface IRemoteUseruserzoneFilterationService {

	public PageResult<UserUserZoneFilteration> queryPage(long userId,
			Limit limit);

	public UserUserZoneFilteration getNextPageFirstFilteration(long userId,
			int limit, int lastRowIdx);

	public boolean create(long userId, long targetUserId, long zoneId);

	public boolean recover(long userId, long targetUserId, long zoneId);

	public boolean query(long userId, long targetUserId, long zoneId);
}
