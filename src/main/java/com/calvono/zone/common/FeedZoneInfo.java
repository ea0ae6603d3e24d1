/*
 * Serializable pair of a zone id and its share model string; zoneId is a primitive long that reads
 * 0 until set, while shareModel stays null until set.
 */
package com.calvono.zone.common;

import java.io.Serializable;

/**
 * feed，zone关系缓存值对象
 */
public class FeedZoneInfo implements Serializable {

	private long zoneId;
	private String shareModel;
	
	public long getZoneId() {
		return zoneId;
	}
	public void setZoneId(long zoneId) {
		this.zoneId = zoneId;
	}
	public String getShareModel() {
		return shareModel;
	}
	public void setShareModel(String shareModel) {
		this.shareModel = shareModel;
	}
	
	
}
