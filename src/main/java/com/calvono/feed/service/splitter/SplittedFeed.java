/*
 * Holds one piece of a split feed list as a growable list of feeds; the list constructor wraps the
 * given list directly rather than copying it.
 */
package com.calvono.feed.service.splitter;

import com.calvono.feed.data.service.Feed;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.Assert;

/**
 * 一个被切割过的消息<br>
 * 由相同类型的{@link Feed}组成。
 *
 */
public class SplittedFeed {

	private List<Feed> feeds;
	
	public SplittedFeed() {
		feeds = new ArrayList<Feed>();
	}
	
	public SplittedFeed(int size) {
		feeds = new ArrayList<Feed>(size);
	}
	
	public SplittedFeed(List<Feed> feedList) {
		// Null is refused so later addFeed and getFeeds calls never meet a missing list.
		Assert.notNull(feedList);
		feeds = feedList;
	}
	
	public void addFeed(Feed feed) {
		feeds.add(feed);
	}
	
	public List<Feed> getFeeds() {
		return feeds;
	}
}
