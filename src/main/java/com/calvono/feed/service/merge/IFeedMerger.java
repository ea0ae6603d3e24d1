package com.calvono.feed.service.merge;

import com.calvono.feed.data.service.Feed;
import com.calvono.feed.data.service.MergedFeed;

import java.util.List;

/**
 * Feed 合并工具
 * @see MergedFeed
 * 
 */
public interface IFeedMerger {

	/**
	 * 合并 FeeList
	 * 
	 * @param feedList
	 *            待合并的 {@link Feed}列表
	 * @return 根据 Feed 列表合并出 {@link MergedFeed}列表
	 */
	List<MergedFeed> mergeFeeds(List<Feed> feedList);

}
