/*
 * One page of results plus its paging figures. The constructor takes the page's records, index,
 * size and total count and derives the page count once. Every field is set only by the
 * constructor.
 */
package com.calvono.common.pagination;

import java.io.Serializable;
import java.util.List;

/**
 * 一页的结果
 */
public class PageResult<T> implements Serializable {
	private static final long serialVersionUID = -5381460126427452893L;

	/** 记录 */
	private List<T> results;

	/** 当前页,从1开始 */
	private int currentPageIndex;

	private int pageSize;

	/** 符合条件的总记录数 */
	private int totalCount;

	/** 总页数 */
	private int totalPageCount;

	public PageResult(List<T> results, int currentPageIndex, int pageSize, int totalCount) {
		this.results = results;
		this.currentPageIndex = currentPageIndex;
		this.pageSize = pageSize;
		this.totalCount = totalCount;
		// Ceiling division: totalCount 25 with pageSize 10 gives (25+9)/10 = 3, and 20 gives 29/10
		// = 2. A count or size of 0 or less gives 0 pages.
		this.totalPageCount = totalCount <= 0 || pageSize <= 0 ? 0 : ((totalCount + pageSize - 1) / pageSize);
	}

	public List<T> getResults() {
		return results;
	}

	public int getCurrentPageIndex() {
		return currentPageIndex;
	}

	public int getPageSize() {
		return pageSize;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public int getTotalPageCount() {
		return totalPageCount;
	}
}
