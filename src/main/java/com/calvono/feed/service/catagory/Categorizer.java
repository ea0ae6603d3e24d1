/*
 * Sorts a feed into a two-level map, first by its operation type and then by a key from the
 * categorizer configured for that type in FeedHandlingConfiguration. The map is filled in place,
 * so groups build up across calls that share it.
 */
package com.calvono.feed.service.catagory;

import com.calvono.feed.config.FeedHandlingConfiguration;
import com.calvono.feed.config.FeedHandlingInfo;
import com.calvono.feed.data.service.Feed;
import com.calvono.feed.data.type.OperationType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

public class Categorizer implements ICategorizer {

	@Autowired
	private FeedHandlingConfiguration feedConfiguration;

	public FeedHandlingConfiguration getFeedConfiguration() {
		return feedConfiguration;
	}

	public void setFeedConfiguration(FeedHandlingConfiguration feedConfiguration) {
		this.feedConfiguration = feedConfiguration;
	}

	/*
	 * @see com.calvono.feed.service.catagory.ICategorizer#groupFeed(java.util.Map, com.calvono.feed.data.service.Feed)
	 */
	@Override
	public void groupFeed(Map<OperationType, Map<Long, List<Feed>>> feedMap,
			Feed feed) {
		OperationType opType = feed.getOperationType();
		// The inner map is created the first time an operation type is seen, so later feeds of
		// that type land in the same inner map.
		Map<Long, List<Feed>> subMap = feedMap.get(opType);
		if (subMap == null) {
			subMap = new HashMap<Long, List<Feed>>();
			feedMap.put(opType, subMap);
		}
		// The empty inner map is stored before this lookup, so if the lookup or categorizer call
		// throws, the outer map keeps an empty entry for this type.
		FeedHandlingInfo feedHandlingInfo = feedConfiguration
				.getFeedHandlingInfo(opType);
		feedHandlingInfo.getCategorizer().groupFeed(subMap, feed);
	}
}
