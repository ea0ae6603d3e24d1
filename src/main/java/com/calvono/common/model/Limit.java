/*
 * Paging parameters built either empty or from an offset and a length; the fields have only
 * getters.
 */
package com.calvono.common.model;

import java.io.Serializable;

/**
 * 分页参数
 */
public class Limit implements Serializable {
	private static final long serialVersionUID = -2873364210561583052L;

	/** 当前页,从1开始 */
	int currentPageIndex = 1;

	/** 最多取的记录数 */
	int maxRows;

	/** 起始记录 */
	int offset;

	/** 每页记录数 */
	int pageSize;

	/**
	 * Leaves page 1 with offset, maxRows and pageSize all 0.
	 */
	public Limit() {
	}

	/**
	 * 从offset开始取length条
	 */
	public static Limit newInstanceForLimit(int offset, int length) {
		Limit limit = new Limit();
		limit.offset = offset;
		limit.maxRows = length;
		limit.pageSize = length;
		// offset 20, length 10 gives 20/10+1 = 3; offset 25 gives 3 too. A length of 0 or less
		// yields page 1 and avoids division by zero.
		limit.currentPageIndex = length > 0 ? offset / length + 1 : 1;
		return limit;
	}

	public int getCurrentPageIndex() {
		return currentPageIndex;
	}

	public int getMaxRows() {
		return maxRows;
	}

	public int getOffset() {
		return offset;
	}

	public int getPageSize() {
		return pageSize;
	}
}
