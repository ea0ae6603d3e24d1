package com.calvono.feed.service.splitter;

import com.calvono.feed.config.FeedSplitInfo;
import com.calvono.feed.data.service.Feed;

/**
 * Feeds that should fall into the same split must get indexes that are equal under
 * equals/hashCode, because callers may use them as map keys.
 */
public interface ISplitIndexBuidler {

	/**
	 * 消息分片时，根据分割信息和消息的基本信息创建一个索引。<br>
	 * 索引可以是任意对象，但一般情况下可以将其创建为一个特征值。<br>
	 * 若消息之间要合并为一片，特征值应相等。
	 * 
	 * @param feed
	 *            消息原始数据
	 * @param splitInfo
	 *            分片信息
	 * @return 结果索引
	 */
	public Object buildIndex(Feed feed, FeedSplitInfo splitInfo);
}
