/*
 * Holds one page of scene search result units together with the current page number and the last
 * page number.
 */
package com.calvono.searcher.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchPageResult implements Serializable {
	/**
	 * Starts as an empty list, so an object built with the no-arg constructor returns a non-null
	 * list.
	 */
	private List<SceneSearchResultUnit> sruList = new ArrayList<SceneSearchResultUnit>();

	private int page;

	private int endPage;
	
	public SearchPageResult() {
		
	}
	
	public SearchPageResult(List<SceneSearchResultUnit> sruList, int page,
			int endPage) {
		// Keeps the given list itself, so a null argument replaces the empty default.
		this.sruList = sruList;
		this.page = page;
		this.endPage = endPage;
	}

	public List<SceneSearchResultUnit> getSruList() {
		return sruList;
	}

	public void setSruList(List<SceneSearchResultUnit> sruList) {
		this.sruList = sruList;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public int getEndPage() {
		return endPage;
	}

	public void setEndPage(int endPage) {
		this.endPage = endPage;
	}
	
	
	
}
