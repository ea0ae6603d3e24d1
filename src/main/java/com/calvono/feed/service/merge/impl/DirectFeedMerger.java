/*
 * Wraps each feed one-to-one into a MergedFeed without grouping. Each result holds the feed's raw
 * content, id and type, its formatted create time and operation type, and the content's creator
 * id, with the creator type stored as platform type. PrimeAppFeedMerger overrides mergedFeed to
 * add a field to each result.
 */
package com.calvono.feed.service.merge.impl;

import com.calvono.common.util.DateFormatUtil;
import com.calvono.feed.constants.FeedContentConstant;
import com.calvono.feed.data.content.FeedContent;
import com.calvono.feed.data.service.Feed;
import com.calvono.feed.data.service.MergedFeed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 直接封装{@link FeedContent} 为 {@link MergedFeed}
 * 
 */
public class DirectFeedMerger extends AbstractFeedMerger {
  public static final String DIRECT_FEED_CONTENT_KEY = "directContent";
  public static final String FEED_ID_KEY = "feedId";
  public static final String FEED_TYPE_KEY = "feedType";

  /**
   * Override point for subclasses; mergeFeeds calls it once per feed.
   */
  protected MergedFeed mergedFeed(Feed feed) {
    MergedFeed mergedFeed = new MergedFeed();
    mergedFeed.setCreateTime(DateFormatUtil.format(feed.getCreateTime(), FeedContentConstant.DATE_PATTERN));
    mergedFeed.setOperationType(feed.getOperationType());

    FeedContent feedContent = feed.getFeedContent();
    mergedFeed.addMergedFeedContent(DIRECT_FEED_CONTENT_KEY, feedContent);
    mergedFeed.addMergedFeedContent(FEED_ID_KEY, feed.getFeedId());
    mergedFeed.addMergedFeedContent(FEED_TYPE_KEY, feed.getFeedType());

    mergedFeed.setCreaterId(feedContent.getCreaterId());
    mergedFeed.setPlatformType(feedContent.getCreaterType());
    return mergedFeed;
  }

  public List<MergedFeed> mergeFeeds(List<Feed> feedList) {
    // The output keeps the input order and size. An empty list gives an empty result, while a null
    // list throws NullPointerException at size().
    List<MergedFeed> mergedFeeds = new ArrayList<MergedFeed>(feedList.size());
    for (Iterator<Feed> it = feedList.iterator(); it.hasNext();) {
      Feed feed = it.next();
      MergedFeed mergedFeed = mergedFeed(feed);
      mergedFeeds.add(mergedFeed);
    }
    return mergedFeeds;
  }

}
