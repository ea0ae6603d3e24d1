/*
 * Builds a grouping key as the millisecond value of the date DateUtils derives from the feed's
 * create time, its truncateTime result and a unit of the threshold's minutes.
 */
package com.calvono.feed.service.splitter;

import com.calvono.common.util.DateUtils;
import com.calvono.feed.config.FeedSplitInfo;
import com.calvono.feed.data.service.Feed;

import java.util.Date;

public class TimeIndexBuilder implements ISplitIndexBuidler {

	private static final long MINUTE = 60000L;

	public Long buildIndex(Feed feed, FeedSplitInfo feedSplitInfo) {
		Date createTime = feed.getCreateTime();
		// Minutes to milliseconds: a threshold of 5 gives 300000.
		long timeUnit = feedSplitInfo.getTimeThreshold() * MINUTE;
		Date initTime = DateUtils.truncateTime(createTime);
		Date truncatedDate = DateUtils.truncateToTimeUnit(initTime, timeUnit, createTime);
		return truncatedDate.getTime();
	}
}
