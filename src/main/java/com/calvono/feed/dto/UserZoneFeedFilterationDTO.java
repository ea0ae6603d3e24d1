/*
 * Carries one zone filteration to a view: a record id, its operation type value, and the zone name
 * shown beside it. It is a serializable bean with no checks, so the fields read 0, 0 and null
 * until set.
 */
package com.calvono.feed.dto;

import java.io.Serializable;

/**
 * A user's filteration for one zone, with the zone's name for display.
 */
public class UserZoneFeedFilterationDTO implements Serializable {

	private static final long serialVersionUID = 8027261752093844948L;

	private long id;
	private int opTypeVal;
	private String platformName;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public int getOpTypeVal() {
		return opTypeVal;
	}

	public void setOpTypeVal(int opTypeVal) {
		this.opTypeVal = opTypeVal;
	}

	public String getPlatformName() {
		return platformName;
	}

	public void setPlatformName(String platformName) {
		this.platformName = platformName;
	}
}
