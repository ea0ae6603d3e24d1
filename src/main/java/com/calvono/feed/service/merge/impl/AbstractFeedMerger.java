/*
 * Abstract base type for the feed mergers; it adds no members.
 */
package com.calvono.feed.service.merge.impl;

import com.calvono.feed.service.merge.IFeedMerger;

public abstract class AbstractFeedMerger implements IFeedMerger {

}
