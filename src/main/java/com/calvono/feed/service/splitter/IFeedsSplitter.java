package com.calvono.feed.service.splitter;

import com.calvono.feed.config.FeedSplitInfo;
import com.calvono.feed.data.service.Feed;

import java.util.List;

/**
 * 对消息列表进行分片处理接口
 *
 */
public interface IFeedsSplitter {

	/**
	 * 对消息列表进行分片
	 */
	public List<SplittedFeed> splitFeeds(List<Feed> feedList, FeedSplitInfo feedSplitInfo);
}
