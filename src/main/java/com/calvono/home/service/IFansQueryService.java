/*
 * Declares fan lookups keyed by user or label id: a user's fan labels, fan ids listed by label
 * with a cursor or by sort and offset, and fan counts for one or many users.
 */
package com.calvono.home.service;

import com.calvono.home.model.FansLabel;

import java.util.List;
import java.util.Map;

public interface IFansQueryService {
	public List<FansLabel> queryFansLabelByUid(long uid);
	
	public List<Long> showFansByFansLabelId(long fansLabelId, long cursor);

	public List<Long> showFansList(long uid, int sort, int offset);
	
	public int countFans(long uid);
	
	public Map<Long, Integer> countMultiFans(List<Long> uids);
}
