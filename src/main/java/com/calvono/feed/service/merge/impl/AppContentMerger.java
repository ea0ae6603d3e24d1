/*
 * Merges a batch of app feeds into one MergedFeed that nests per-key merged feeds. mergeFeeds asks
 * the subclass for a NestedMergedFeedCollection and passes every feed to it through addFeed. It
 * then reads the creator from the first feed and wraps the collection's grouped entries, with that
 * creator, into the single result.
 */
package com.calvono.feed.service.merge.impl;

import com.calvono.feed.constants.AppCreateFeedConstants;
import com.calvono.feed.data.content.app.AbstractDoAppContent;
import com.calvono.feed.data.service.Feed;
import com.calvono.feed.data.service.MergedFeed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.springframework.util.Assert;

/**
 * App 内容合并
 * 
 */
public abstract class AppContentMerger extends AbstractFeedMerger implements
		AppCreateFeedConstants {
	public static final String NESTED_FEEDS_KEY = "nestedFeeds";

	/**
	 * 转换 {@link NestedMergedFeedCollection } 集合为 {@link MergedFeed}
	 * 
	 * @return 合并后的 {@link MergedFeed}
	 */
	private MergedFeed convertCollectionToMergedFeed(
			NestedMergedFeedCollection collection, long createrUserId,
			String createUserName) {
		Map<Long, MergedFeed> nestedMergedFeedsMap = collection
				.getNestedFeeds();
		Set<Entry<Long, MergedFeed>> nestedMergedFeedEntrySet = nestedMergedFeedsMap
				.entrySet();
		// Copies the grouped entries into an array in the map's iteration order. With the base
		// LinkedHashMap, that is the order in which each key first appeared.
		MergedFeed nestedMergedFeeds[] = new MergedFeed[nestedMergedFeedEntrySet
				.size()];
		int i = 0;
		for (Entry<Long, MergedFeed> nestedMergedFeedEntry : nestedMergedFeedEntrySet) {
			nestedMergedFeeds[i++] = nestedMergedFeedEntry
					.getValue();
		}
		MergedFeed mergedFeed = new MergedFeed(3);
		// Create time and operation type come from the first nested entry. An empty map would make
		// this index throw ArrayIndexOutOfBoundsException.
		mergedFeed.setCreateTime(nestedMergedFeeds[0].getCreateTime());
		mergedFeed.setOperationType(nestedMergedFeeds[0].getOperationType());
		mergedFeed.addMergedFeedContent(CREATE_UID_KEY,
				createrUserId);
		mergedFeed.addMergedFeedContent(
				CREATE_USER_NAME_KEY, createUserName);
		mergedFeed.addMergedFeedContent(NESTED_FEEDS_KEY, nestedMergedFeeds);
		return mergedFeed;
	}

	protected abstract NestedMergedFeedCollection getNestedMergedFeedCollection();

	public List<MergedFeed> mergeFeeds(List<Feed> feedList) {
		// Spring's Assert.notEmpty throws IllegalArgumentException on a null or empty list, which
		// keeps get(0) below in range.
		Assert.notEmpty(feedList, "");
		NestedMergedFeedCollection nestedMergedFeeds = getNestedMergedFeedCollection();
		for (Iterator<Feed> it = feedList.iterator(); it.hasNext();) {
			Feed f = it.next();
			nestedMergedFeeds.addFeed(f);
		}
		Feed firstFeed = feedList.get(0);
		// The first feed's content must be an AbstractDoAppContent, or the cast throws
		// ClassCastException. Its creator id and name are used for the whole merged result.
		AbstractDoAppContent appContent = (AbstractDoAppContent) firstFeed
				.getFeedContent();
		long createrUserId = appContent.getCreaterId();
		String createrUserName = appContent.getCreateUname();
		MergedFeed mergedFeed = convertCollectionToMergedFeed(
				nestedMergedFeeds, createrUserId, createrUserName);
		List<MergedFeed> mergedFeedList = new ArrayList<MergedFeed>(1);
		mergedFeedList.add(mergedFeed);
		return mergedFeedList;
	}

}
