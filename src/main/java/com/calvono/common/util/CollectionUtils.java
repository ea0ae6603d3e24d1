/*
 * Small collection helpers: a null-safe emptiness test, a sized HashMap factory and a stable merge
 * of two sorted lists.
 */
package com.calvono.common.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 集合工具
 */
public class CollectionUtils {

	public static boolean isEmpty(Collection<?> c) {
		// True for both null and an empty collection.
		return c == null || c.isEmpty();
	}

	public static <K, V> Map<K, V> newHashMap(int size) {
		return new HashMap<K, V>(size);
	}

	/**
	 * 合并两个已按comparator排好序的列表,相等时前一个列表的元素在前
	 */
	public static <T> List<T> mergeSortedList(List<T> l1, List<T> l2, Comparator<? super T> comparator) {
		List<T> result = new ArrayList<T>(l1.size() + l2.size());
		int i = 0, j = 0;
		while (i < l1.size() && j < l2.size()) {
			// Only a strictly smaller l2 element goes first, so ties take l1's element first. For
			// example, [1,3] and [2,3] give 1, 2, then l1's 3, then l2's 3.
			if (comparator.compare(l2.get(j), l1.get(i)) < 0)
				result.add(l2.get(j++));
			else
				result.add(l1.get(i++));
		}
		// At most one of these two tails is non-empty.
		result.addAll(l1.subList(i, l1.size()));
		result.addAll(l2.subList(j, l2.size()));
		return result;
	}
}
