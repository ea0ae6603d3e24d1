/*
 * Builds each MergedFeed exactly as DirectFeedMerger does, then adds a Boolean.TRUE flag under the
 * isPrime key.
 */
package com.calvono.feed.service.merge.impl;

import com.calvono.feed.data.service.Feed;
import com.calvono.feed.data.service.MergedFeed;

public class PrimeAppFeedMerger extends DirectFeedMerger {
  public static final String IS_PRIME_KEY = "isPrime";

  @Override
  protected MergedFeed mergedFeed(Feed feed) {
    MergedFeed mergedFeed = super.mergedFeed(feed);
    mergedFeed.addMergedFeedContent(IS_PRIME_KEY, Boolean.TRUE);
    return mergedFeed;
  }

}
