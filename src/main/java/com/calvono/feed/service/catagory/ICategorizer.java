package com.calvono.feed.service.catagory;

import com.calvono.feed.data.service.Feed;
import com.calvono.feed.data.type.OperationType;

import java.util.List;
import java.util.Map;

/**
 * Top-level grouping that picks a per-type IFeedCategorizer.
 */
public interface ICategorizer {

	/**
	 * group feed by its operation type, then by the categorizer configured for that type
	 * @param feedMap a map to contain the result,
	 * keyed by operation type, each value a map of group key to grouped feed list
	 * @param feed feed info
	 */
	public void groupFeed(Map<OperationType,Map<Long,List<Feed>>> feedMap, Feed feed);
	
}
