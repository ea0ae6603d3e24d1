package com.calvono.feed.service.catagory;

import com.calvono.feed.data.service.Feed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Puts a feed into the list for its group key, and subclasses choose that key.
 */
public abstract class AbstractFeedCategorizer implements IFeedCategorizer {

	/*
	 * @see com.calvono.feed.service.catagory.IFeedCategorizer#groupFeed(java.util.Map, com.calvono.feed.data.service.Feed)
	 */
	@Override
	public void groupFeed(Map<Long, List<Feed>> subMap, Feed feed) {
		// A null key is stored like any other key if the map accepts nulls.
		Long subKey = generateSubMapKey(feed);
		List<Feed> feedList = subMap.get(subKey);
		// Creates the list the first time a key is seen, so feeds stay in arrival order within a
		// group.
		if(feedList == null){
			feedList = new ArrayList<Feed>();
			subMap.put(subKey, feedList);
		}
		feedList.add(feed);
	}

	/**
	 * generate the key value of sub map
	 * @param feed feed info
	 * @return generated key
	 */
	protected abstract Long generateSubMapKey(Feed feed);
	
}
