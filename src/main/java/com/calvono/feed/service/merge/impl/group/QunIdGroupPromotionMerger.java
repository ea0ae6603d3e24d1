/*
 * Folds a list of promotion feeds into a single MergedFeed. The first feed alone supplies the
 * operation type, create time, qun id, qun name, promotion type and creator fields. Every feed,
 * including the first, then adds its user id and user name to two parallel lists in input order.
 */
package com.calvono.feed.service.merge.impl.group;

import com.calvono.common.util.DateFormatUtil;
import com.calvono.feed.constants.PromotionConstants;
import com.calvono.feed.data.content.group.PromoteContent;
import com.calvono.feed.data.service.Feed;
import com.calvono.feed.data.service.MergedFeed;
import com.calvono.feed.service.merge.impl.AbstractFeedMerger;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据群 ID 分组
 * 
 */
public class QunIdGroupPromotionMerger extends AbstractFeedMerger implements
		PromotionConstants {

	/**
	 * The content must be a PromoteContent, or the cast throws ClassCastException.
	 */
	private void initMergedFeed(MergedFeed mergedFeed, Feed feed) {
		mergedFeed.setOperationType(feed.getOperationType());
		PromoteContent firstFeedContent = (PromoteContent) feed
				.getFeedContent();
		mergedFeed.setCreateTime(DateFormatUtil.format(feed
				.getCreateTime(), DATE_PATTERN));

		mergedFeed.addMergedFeedContent(QUN_ID_KEY,
				firstFeedContent.getQunId());
		mergedFeed.addMergedFeedContent(QUN_NAME_KEY,
				firstFeedContent.getQunName());
		mergedFeed.addMergedFeedContent(PROMOTION_TYPE_KEY,
				firstFeedContent.getPromoteType());
		mergedFeed.setCreaterId(firstFeedContent.getCreaterId());
		mergedFeed.setPlatformType(firstFeedContent.getCreaterType());
	}

	public List<MergedFeed> mergeFeeds(List<Feed> feeds) {
		MergedFeed mergedFeed = new MergedFeed(5);
		// An empty list makes get(0) throw IndexOutOfBoundsException.
		Feed firstFeed = feeds.get(0);
		initMergedFeed(mergedFeed, firstFeed);

		List<Long> userIdList = new ArrayList<Long>(feeds.size());
		List<String> userNameList = new ArrayList<String>(feeds.size());
		// Example: three feeds from users 4, 8, 4 give the ids [4, 8, 4]; duplicates are kept.
		for (Feed feed : feeds) {
			PromoteContent promoteContent = (PromoteContent) feed
					.getFeedContent();
			userIdList.add(promoteContent.getUid());
			userNameList.add(promoteContent.getUserName());
		}

		mergedFeed.addMergedFeedContent(USER_ID_KEY, userIdList);
		mergedFeed.addMergedFeedContent(USER_NAME_KEY,
				userNameList);

		List<MergedFeed> mergedFeedList = new ArrayList<MergedFeed>(1);
		mergedFeedList.add(mergedFeed);
		return mergedFeedList;
	}
}
