/*
 * Splits feeds into pieces in two steps: feeds are grouped by the time index from
 * TimeIndexBuilder, and each group is then cut into batches of at most the configured count. Feeds
 * keep their input order within a group and its batches. Each batch becomes one SplittedFeed that
 * wraps the batch list itself. Pieces come out in HashMap iteration order, so groups are not
 * sorted by time.
 */
package com.calvono.feed.service.splitter;

import com.calvono.feed.config.FeedSplitInfo;
import com.calvono.feed.data.service.Feed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 基于时间和数目的分割器
 *
 */
public class TimeAndCountSplitter implements IFeedsSplitter {

	/**
	 * Batches for one time group; it always holds at least one list, so the last one can be
	 * fetched without a check.
	 */
	private static class SizableFeedList {

		private final List<List<Feed>> feedLists = new ArrayList<List<Feed>>();
		private int batchThreshold;

		public SizableFeedList(int batchThreshold) {
			this.batchThreshold = batchThreshold;
			// Math.max guards against a negative threshold, which ArrayList would reject as a
			// capacity.
			feedLists.add(new ArrayList<Feed>(Math.max(this.batchThreshold, 0)));
		}

		public void addFeed(Feed feed) {
			int feedListSize = feedLists.size();
			int lastIndex = feedListSize - 1;
			List<Feed> feedList = feedLists.get(lastIndex);
			// A new batch opens only when the last one is full. With a threshold of 3, seven feeds
			// become batches of 3, 3 and 1. A threshold of 0 or less sets no limit, so every
			// feed goes into one batch.
			if (batchThreshold > 0 && feedList.size() == batchThreshold) {
				feedList = new ArrayList<Feed>(batchThreshold);
				feedLists.add(feedList);
			}
			feedList.add(feed);
		}

		public List<List<Feed>> getFeedLists() {
			return Collections.unmodifiableList(feedLists);
		}
	}

	private TimeIndexBuilder indexBuilder = new TimeIndexBuilder();

	@Override
	public List<SplittedFeed> splitFeeds(List<Feed> feedList,
			FeedSplitInfo feedSplitInfo) {
		Map<Long, SizableFeedList> feedTimeMap = new HashMap<Long, TimeAndCountSplitter.SizableFeedList>();

		int batchThreshold = feedSplitInfo.getBatchThreshold();
		for (Feed feed : feedList) {
			Long timeIndex = indexBuilder.buildIndex(feed, feedSplitInfo);
			SizableFeedList timeFeedList = feedTimeMap.get(timeIndex);
			// A group is made on its first feed only, so no empty batch is ever produced; an empty
			// input gives an empty result.
			if (timeFeedList == null) {
				timeFeedList = new SizableFeedList(batchThreshold);
				feedTimeMap.put(timeIndex, timeFeedList);
			}
			timeFeedList.addFeed(feed);
		}

		List<SplittedFeed> splittedFeeds = new ArrayList<SplittedFeed>();
		for (Map.Entry<Long, SizableFeedList> timeFeedListEntry : feedTimeMap
				.entrySet()) {
			SizableFeedList sizableList = timeFeedListEntry.getValue();
			List<List<Feed>> feedLists = sizableList.getFeedLists();
			for (List<Feed> feedListUnit : feedLists) {
				SplittedFeed splittedFeed = new SplittedFeed(feedListUnit);
				splittedFeeds.add(splittedFeed);
			}
		}
		return splittedFeeds;
	}
}
