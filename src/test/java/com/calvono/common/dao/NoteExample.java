/*
 * Query example for Note: optional equality criteria on title and owner, plus a Limit that
 * LimitDto exposes for paging.
 */
package com.calvono.common.dao;

import com.calvono.common.model.Limit;
import com.calvono.common.pagination.dao.LimitDto;

/**
 * A caller's query example for Note: equality criteria and a row limit.
 */
public class NoteExample implements LimitDto {

	private String title;

	private Integer owner;

	private Limit limit;

	/**
	 * Returns this, so criteria set through chained calls land on the example itself.
	 */
	public NoteExample createCriteria() {
		return this;
	}

	public NoteExample andTitleEqualTo(String title) {
		this.title = title;
		return this;
	}

	public NoteExample andOwnerEqualTo(Integer owner) {
		this.owner = owner;
		return this;
	}

	public String getTitle() {
		return title;
	}

	public Integer getOwner() {
		return owner;
	}

	public Limit getLimit() {
		return limit;
	}

	public void setLimit(Limit limit) {
		this.limit = limit;
	}
}
