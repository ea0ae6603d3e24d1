package com.calvono.feed.constants;

public class FeedFilterationConstant {

	public static final String APP_NAME="feed.filteration";
	/**
	 * 无限制过滤: the value -1 means no restriction on app feed types.
	 */
	public static final int ALL_APP_FEED_TYPES=-1;
}
