/*
 * Mutable bean for one vote's settings and its running total, keyed by appContentId with no id of
 * its own. Limits, counts and the close time are plain fields, and nothing here compares
 * votedCount with votedCountLimit or toCloseTime with the current time, so any such check is left
 * to the code using the bean.
 */
package com.calvono.app.model;

import com.calvono.common.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

public class AppVoteContent  extends BaseModel implements Serializable{

	private Long	appContentId;
	private Integer	votedCountLimit;
	/**
	 * Stores the Date reference passed in, not a copy.
	 */
	private Date	toCloseTime;
	/**
	 * Boxed Integer, so incrementing a null value throws NullPointerException; it must be set
	 * before adding to it.
	 */
	private Integer	votedCount;
	private Integer	selectLimit;
	private Integer	votePermission;
	private Integer	defunct;
	/** 投票主题 **/
	private String	content;

	public Long getAppContentId() {
		return appContentId;	}

	public void setAppContentId(Long appContentId) {
		this.appContentId = appContentId;	}

	public Integer getVotedCountLimit() {
		return votedCountLimit;	}

	public void setVotedCountLimit(Integer votedCountLimit) {
		this.votedCountLimit = votedCountLimit;	}

	public Date getToCloseTime() {
		return toCloseTime;	}

	public void setToCloseTime(Date toCloseTime) {
		this.toCloseTime = toCloseTime;	}

	public Integer getVotedCount() {
		return votedCount;	}

	public void setVotedCount(Integer votedCount) {
		this.votedCount = votedCount;	}

	public Integer getSelectLimit() {
		return selectLimit;	}

	public void setSelectLimit(Integer selectLimit) {
		this.selectLimit = selectLimit;	}

	public Integer getVotePermission() {
		return votePermission;	}

	public void setVotePermission(Integer votePermission) {
		this.votePermission = votePermission;	}

	public Integer getDefunct() {
		return defunct;	}

	public void setDefunct(Integer defunct) {
		this.defunct = defunct;	}

	public String getContent() {
		return content;	}

	public void setContent(String content) {
		this.content = content;	}

}
