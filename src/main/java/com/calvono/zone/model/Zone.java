/*
 * Serializable zone record with an id and a share mode string. The id is a Long, so it stays null
 * until assigned rather than defaulting to 0.
 */
package com.calvono.zone.model;

import java.io.Serializable;

/**
 * 空间
 */
public class Zone implements Serializable {
	private static final long serialVersionUID = 3324985720466380512L;

	private Long id;

	/** 分享模式 */
	private String shareModel;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getShareModel() {
		return shareModel;
	}

	public void setShareModel(String shareModel) {
		this.shareModel = shareModel;
	}
}
