/*
 * Folds a list of sub feeds into one MergedFeed. The target id, target name, sub type, operation
 * type, create time and creator fields come from the first feed only. Every feed then adds its sub
 * id and sub name to two parallel lists, which keep input order and duplicates.
 */
package com.calvono.feed.service.merge.impl.group;

import com.calvono.common.util.DateFormatUtil;
import com.calvono.feed.constants.SubConstants;
import com.calvono.feed.data.content.sub.SubContent;
import com.calvono.feed.data.service.Feed;
import com.calvono.feed.data.service.MergedFeed;
import com.calvono.feed.service.merge.impl.AbstractFeedMerger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.springframework.util.Assert;

/**
 * 根据 TargetId 归并 SubFeeds
 * 
 */
public class TargetIdSubFeedMerger extends AbstractFeedMerger implements
		SubConstants {

	/**
	 * The content must be a SubContent, or the cast throws ClassCastException.
	 */
	private void initMergedFeed(MergedFeed mergedFeed, Feed feed) {
		mergedFeed.setOperationType(feed.getOperationType());
		SubContent firstFeedContent = (SubContent) feed.getFeedContent();
		mergedFeed.setCreateTime(DateFormatUtil.format(feed
				.getCreateTime(), DATE_PATTERN));
		mergedFeed.addMergedFeedContent(TARGET_ID_KEY,
				firstFeedContent.getTargetId());
		mergedFeed.addMergedFeedContent(TARGET_NAME_KEY,
				firstFeedContent.getTargetName());
		mergedFeed.addMergedFeedContent(SUB_TYPE_KEY, firstFeedContent.getSubType());
		mergedFeed.setCreaterId(firstFeedContent.getCreaterId());
		mergedFeed.setPlatformType(firstFeedContent.getCreaterType());
	}

	public List<MergedFeed> mergeFeeds(List<Feed> feedList) {
		// Spring's Assert.notEmpty rejects a null or empty list with IllegalArgumentException
		// before get(0) is reached.
		Assert.notEmpty(feedList, "");
		Feed fstFeed = feedList.get(0);
		MergedFeed mergedFeed = new MergedFeed(6);
		initMergedFeed(mergedFeed, fstFeed);
		int feedSize = feedList.size();
		List<Long> lastSubIds = new ArrayList<Long>(feedSize);
		List<String> lastSubNames = new ArrayList<String>(feedSize);
		// Example: feeds with sub ids 11 and 12 yield [11, 12] under SUB_ID_KEY and the matching
		// names under SUB_NAME_KEY, one entry per feed.
		for (Iterator<Feed> it = feedList.iterator(); it.hasNext();) {
			Feed feed = it.next();
			SubContent subContent = (SubContent) feed.getFeedContent();
			lastSubIds.add(subContent.getSubId());
			lastSubNames.add(subContent.getSubName());
		}
		mergedFeed.addMergedFeedContent(SUB_ID_KEY, lastSubIds);
		mergedFeed.addMergedFeedContent(SUB_NAME_KEY,
				lastSubNames);
		List<MergedFeed> rtnList = new ArrayList<MergedFeed>(1);
		rtnList.add(mergedFeed);
		return rtnList;
	}
}
