/*
 * Mutable bean recording one user's vote on one app content item, with its time and chosen
 * options.
 */
package com.calvono.app.model;

import com.calvono.common.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

public class AppVoteRecord  extends BaseModel implements Serializable{

	private Long	id;
	private Long	appContentId;
	private Long	uid;
	/**
	 * Keeps the caller's Date reference.
	 */
	private Date	createdTime;
	/**
	 * Selected options are held as one String whose format is not fixed here, so writers and
	 * readers must agree on it.
	 */
	private String	votedOptions;

	public Long getId() {
		return id;	}

	public void setId(Long id) {
		this.id = id;	}

	public Long getAppContentId() {
		return appContentId;	}

	public void setAppContentId(Long appContentId) {
		this.appContentId = appContentId;	}

	public Long getUid() {
		return uid;	}

	public void setUid(Long uid) {
		this.uid = uid;	}

	public Date getCreatedTime() {
		return createdTime;	}

	public void setCreatedTime(Date createdTime) {
		this.createdTime = createdTime;	}

	public String getVotedOptions() {
		return votedOptions;	}

	public void setVotedOptions(String votedOptions) {
		this.votedOptions = votedOptions;	}

}
