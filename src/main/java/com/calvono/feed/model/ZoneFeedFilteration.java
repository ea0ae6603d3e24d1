package com.calvono.feed.model;

import java.io.Serializable;

/**
 * A zone's feed filteration for one (msgType, operationType) pair; operation type 0 marks the
 * type as invisible.
 */
public class ZoneFeedFilteration implements Serializable {

	private static final long serialVersionUID = 165121032074598191L;

	/**
	 * Boxed, so it can be null while zid and msgType cannot.
	 */
	private Long id;
	private long zid;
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

	public long getZid() {
		return zid;
	}

	public void setZid(long zid) {
		this.zid = zid;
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
