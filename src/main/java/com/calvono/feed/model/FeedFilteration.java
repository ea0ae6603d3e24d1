package com.calvono.feed.model;

import java.io.Serializable;

/**
 * A user's feed filteration for one (msgType, operationType) pair; operation type 0 marks the
 * type as invisible.
 */
public class FeedFilteration implements Serializable {

	private static final long serialVersionUID = 3317873925336373846L;

	/**
	 * Boxed, so it can be null while uid and msgType cannot.
	 */
	private Long id;
	private long uid;
	/**
	 * With operationType, forms the pair this row filters.
	 */
	private int msgType;
	/**0表示不可见*/
	private int operationType;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public long getUid() {
		return uid;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	public int getMsgType() {
		return msgType;
	}

	public void setMsgType(int msgType) {
		this.msgType = msgType;
	}

	public int getOperationType() {
		return operationType;
	}

	public void setOperationType(int operationType) {
		this.operationType = operationType;
	}
}
