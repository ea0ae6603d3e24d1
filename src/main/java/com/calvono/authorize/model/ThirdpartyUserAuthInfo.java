/*
 * Serializable BaseModel bean that links a user and a third party to stored authorization data. It
 * has plain getters and setters with no validation.
 */
package com.calvono.authorize.model;

import com.calvono.common.model.BaseModel;

import java.io.Serializable;

public class ThirdpartyUserAuthInfo extends BaseModel implements Serializable {
	/**
	 * Ids are boxed Long, so unset ids read as null, not 0.
	 */
	private Long uid;
	private Long thirdpartyId;
	/**
	 * Held as a single opaque string; nothing here parses it.
	 */
	private String authInfo;
	private Long bindUid;

	public ThirdpartyUserAuthInfo() {
	}

	public Long getUid() {
		return this.uid;
	}

	public void setUid(Long uid) {
		this.uid = uid;
	}

	public Long getThirdpartyId() {
		return this.thirdpartyId;
	}

	public void setThirdpartyId(Long thirdpartyId) {
		this.thirdpartyId = thirdpartyId;
	}

	public String getAuthInfo() {
		return this.authInfo;
	}

	public void setAuthInfo(String authInfo) {
		this.authInfo = authInfo;
	}

	public Long getBindUid() {
		return this.bindUid;
	}

	public void setBindUid(Long bindUid) {
		this.bindUid = bindUid;
	}
}
