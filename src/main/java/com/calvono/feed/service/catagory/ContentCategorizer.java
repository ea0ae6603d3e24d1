/*
 * Puts feeds that share the same content id into one list.
 */
package com.calvono.feed.service.catagory;

import com.calvono.feed.data.service.Feed;

public class ContentCategorizer extends AbstractFeedCategorizer {

	@Override
	protected Long generateSubMapKey(Feed feed) {
		return feed.getFeedContent().getContentId();
	}

}
