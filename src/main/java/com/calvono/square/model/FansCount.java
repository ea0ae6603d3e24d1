/*
 * Serializable pair of a user id and an int count, set together by the constructor; uid is a boxed
 * Long and may be null, count cannot be.
 */
package com.calvono.square.model;

import java.io.Serializable;

/**
 * 动态的粉丝统计箱
 * 
 */
public class FansCount implements Serializable {

	private static final long serialVersionUID = -5366898577064797978L;

	private Long uid;
	private int count;

	public FansCount(Long uid, int count) {
		this.uid = uid;
		this.count = count;
	}

	public void setUid(Long uid) {
		this.uid = uid;
	}

	public Long getUid() {
		return uid;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getCount() {
		return count;
	}

}
