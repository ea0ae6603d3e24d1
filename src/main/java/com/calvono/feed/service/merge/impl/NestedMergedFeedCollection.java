package com.calvono.feed.service.merge.impl;

import com.calvono.feed.constants.AppFeedContentConstants;
import com.calvono.feed.data.content.app.AbstractCreateAppContent;
import com.calvono.feed.data.service.Feed;
import com.calvono.feed.data.service.MergedFeed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 嵌套合并 Feed 的集合类，按 Long 键分组
 * 
 */
abstract class NestedMergedFeedCollection implements
    AppFeedContentConstants {

  /**
   * Insertion order decides the order of the nested groups built from this map.
   */
  protected Map<Long, MergedFeed> nestedFeeds = new LinkedHashMap<Long, MergedFeed>();

  public NestedMergedFeedCollection() {
    super();
  }

  /**
   * 初始化嵌套合并的 {@link MergedFeed}
   * 
   * @param feed
   * @param appFeedContent
   * @return 初始化好 {@link MergedFeed}
   */
  protected abstract MergedFeed initNestedMergedFeed(Feed feed,
      AbstractCreateAppContent appFeedContent);

  /**
   * 添加 {@link Feed}
   *
   * @param feed
   *           待添加的 {@link Feed}
   */
  protected abstract void addFeed(Feed feed);

  public Map<Long, MergedFeed> getNestedFeeds() {
    return nestedFeeds;
  }

  public void setNestedFeeds(Map<Long, MergedFeed> nestedFeeds) {
    this.nestedFeeds = nestedFeeds;
  }
}
