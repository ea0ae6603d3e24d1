/*
 * One page of Msg objects plus a separate totalCount, both fixed at construction; nothing ties
 * totalCount to the array length.
 */
package com.calvono.feed.data.pagination;

import com.calvono.feed.model.Msg;

import java.io.Serializable;

public class MsgPage implements Serializable{
	
	private static final long serialVersionUID = 9184749336548686198L;
	
	private Msg[] msgs;
	
	private int totalCount;

	/**
	 * Keeps the caller's array reference, so later changes to that array show through getMsgs.
	 */
	public MsgPage(Msg[] msgs, int totalCount) {
		super();
		this.msgs = msgs;
		this.totalCount = totalCount;
	}

	public Msg[] getMsgs() {
		return msgs;
	}

	public int getTotalCount() {
		return totalCount;
	}
	
	
	
}
