/*
 * Orders merged feeds newest first; the one comparator both sorts lists in place and is handed out
 * for use elsewhere.
 */
package com.calvono.feed.service.sort.impl;

import com.calvono.feed.data.service.MergedFeed;
import com.calvono.feed.service.sort.IMergedFeedSorter;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * <逆序>根据消息的创建时间进行排序的实现。
 *
 */
public class CreateTimeSorter implements IMergedFeedSorter {

	private Comparator<MergedFeed> comparator = new Comparator<MergedFeed>() {

		@Override
		public int compare(MergedFeed o1, MergedFeed o2) {
			// Negating the natural comparison turns ascending into descending order of create
			// time.
			return -o1.getCreateTime().compareTo(o2.getCreateTime());
		}
	};

	public void sort(List<MergedFeed> mergedFeeds) {
		// Stable sort: feeds with equal create times keep their input order.
		Collections.sort(mergedFeeds, comparator);
	}

	public Comparator<MergedFeed> getComparator() {
		return comparator;
	}
}
