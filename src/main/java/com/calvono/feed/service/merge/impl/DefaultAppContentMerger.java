/*
 * Supplies the collection that AppContentMerger fills. Feeds are grouped by the attach target id
 * of their content. Each group keeps one nested MergedFeed that holds the target's id, name and
 * type, plus parallel lists of app content ids and app titles.
 */
package com.calvono.feed.service.merge.impl;

import com.calvono.common.util.DateFormatUtil;
import com.calvono.feed.data.content.app.AbstractCreateAppContent;
import com.calvono.feed.data.service.Feed;
import com.calvono.feed.data.service.MergedFeed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DefaultAppContentMerger extends AppContentMerger {

	protected static class DefaultNestedMergedFeedCollection extends
			NestedMergedFeedCollection {

		public DefaultNestedMergedFeedCollection() {
			super();
		}

		/**
		 * Builds a group entry from the first feed seen for a target, so the entry's time,
		 * operation type and target fields come from that feed. The two lists start empty and are
		 * filled by addFeed.
		 */
		protected MergedFeed initNestedMergedFeed(Feed feed,
				AbstractCreateAppContent appContent) {
			MergedFeed mergedFeed = new MergedFeed(5);
			mergedFeed.setOperationType(feed.getOperationType());
			mergedFeed.setCreateTime(DateFormatUtil.format(feed
					.getCreateTime(), DATE_PATTERN));
			mergedFeed.addMergedFeedContent(
					ATTACH_TARGET_ID_KEY, appContent
							.getAttachTargetId());
			mergedFeed.addMergedFeedContent(
					ATTACH_TARGET_NAME_KEY, appContent
							.getAttachTargetName());
			mergedFeed.addMergedFeedContent(
					ATTACH_TARGET_TYPE_KEY, appContent
							.getAttachTargetType());
			mergedFeed.addMergedFeedContent(
					APP_CONTENT_ID_KEY,
					new ArrayList<Long>());
			mergedFeed.addMergedFeedContent(
					APP_RECORD_TITLE_KEY,
					new ArrayList<String>());
			return mergedFeed;
		}

		protected void addFeed(Feed feed) {
			AbstractCreateAppContent appContent = (AbstractCreateAppContent) feed
					.getFeedContent();
			Long zoneId = appContent.getAttachTargetId();
			MergedFeed nestedFeed = nestedFeeds.get(zoneId);
			// Example: contents with target ids 7, 9, 7 create entries for 7 and 9. Entry 7 ends
			// with two ids and two titles in feed order; entry 9 ends with one of each.
			if (nestedFeed == null) {
				nestedFeed = initNestedMergedFeed(feed, appContent);
				nestedFeeds.put(zoneId, nestedFeed);
			}
			// These unchecked casts rely on the lists that initNestedMergedFeed placed under these
			// keys.
			List<Long> appIdList = (List<Long>) nestedFeed
					.getMergedFeedContent(APP_CONTENT_ID_KEY);
			appIdList.add(appContent.getAppContentId());
			List<String> appNameList = (List<String>) nestedFeed
					.getMergedFeedContent(APP_RECORD_TITLE_KEY);
			appNameList.add(appContent.getAppTitle());
		}

		public Map<Long, MergedFeed> getNestedFeeds() {
			return nestedFeeds;
		}

		public void setNestedFeeds(Map<Long, MergedFeed> nestedFeeds) {
			this.nestedFeeds = nestedFeeds;
		}

	}

	/**
	 * Returns a new collection on each call, so groups from one mergeFeeds call never carry into
	 * the next.
	 */
	protected NestedMergedFeedCollection getNestedMergedFeedCollection() {
		return new DefaultNestedMergedFeedCollection();
	}

}
