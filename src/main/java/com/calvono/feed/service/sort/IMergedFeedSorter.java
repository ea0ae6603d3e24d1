/*
 * Sorting contract for merged feeds: reorder a given list, or hand out the comparator that orders
 * it.
 */
package com.calvono.feed.service.sort;

import com.calvono.feed.data.service.MergedFeed;

import java.util.Comparator;
import java.util.List;

public interface IMergedFeedSorter {

	public void sort(List<MergedFeed> mergedFeeds);

	public Comparator<MergedFeed> getComparator();
}
