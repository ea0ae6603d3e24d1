/*
 * Puts feeds with the same creater id into one list, one list per creator.
 */
package com.calvono.feed.service.catagory;

import com.calvono.feed.data.service.Feed;

public class CreaterCategorizer extends AbstractFeedCategorizer {

	@Override
	protected Long generateSubMapKey(Feed feed) {
		return feed.getFeedContent().getCreaterId();
	}

}
