package com.calvono.feed.service.catagory;

import com.calvono.feed.data.service.Feed;

import java.util.List;
import java.util.Map;

/**
 * One grouping rule that fills a map of group key to feeds.
 */
public interface IFeedCategorizer {
	
	/**
	 * group feed info by some rules
	 * @param feedGroup group key and feed info
	 * @param feed feed info
	 */
	void groupFeed(Map<Long, List<Feed>> feedGroup, Feed feed);
	
}
