/*
 * Mutable bean for one favor entry: it pairs the favoring user and the favor time with fields that
 * mirror those of AppRecord, such as title, summary, creator, target and parent. It extends
 * BaseModel and Serializable like AppRecord, and each accessor reads or writes one field with no
 * checks.
 */
package com.calvono.app.model;

import com.calvono.common.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

/**
 * Where AppRecord uses attachTargetType, attachTargetId and createTime, this class uses
 * appTargetType, appTargetId and appCreateTime, so code copying between the two cannot rely on
 * equal names.
 */
public class AppRecordFavor  extends BaseModel implements Serializable{

	private Long	id;
	/**
	 * Only the numeric id is held, not an AppRecord object.
	 */
	private Long	appRecordId;
	private Long	appContentId;
	/** 应用定义code **/
	private String	appDefCode;
	/** 推荐人id **/
	private Long	forwardUid;
	/** 目标类型 **/
	private String	appTargetType;
	/** 目标id **/
	private Long	appTargetId;
	/** 创建者id **/
	private Long	createUid;
	/** 创建时间 **/
	private Date	appCreateTime;
	/** 标题 **/
	private String	title;
	/** 摘要 **/
	private String	summary;
	/** 收藏人id **/
	private Long	favorUid;
	/** 收藏创建时间 **/
	private Date	favorTime;
	/** 父目标ID **/
	private Long	parentTargetId;
	/** 父目标类型 **/
	private String	parentTargetType;
	/** 父ID **/
	private Long	parentId;

	public Long getId() {
		return id;	}

	public void setId(Long id) {
		this.id = id;	}

	public Long getAppRecordId() {
		return appRecordId;	}

	public void setAppRecordId(Long appRecordId) {
		this.appRecordId = appRecordId;	}

	public Long getAppContentId() {
		return appContentId;	}

	public void setAppContentId(Long appContentId) {
		this.appContentId = appContentId;	}

	public String getAppDefCode() {
		return appDefCode;	}

	public void setAppDefCode(String appDefCode) {
		this.appDefCode = appDefCode;	}

	public Long getForwardUid() {
		return forwardUid;	}

	public void setForwardUid(Long forwardUid) {
		this.forwardUid = forwardUid;	}

	public String getAppTargetType() {
		return appTargetType;	}

	public void setAppTargetType(String appTargetType) {
		this.appTargetType = appTargetType;	}

	public Long getAppTargetId() {
		return appTargetId;	}

	public void setAppTargetId(Long appTargetId) {
		this.appTargetId = appTargetId;	}

	public Long getCreateUid() {
		return createUid;	}

	public void setCreateUid(Long createUid) {
		this.createUid = createUid;	}

	/**
	 * Returns the stored Date object itself, so changing it through the result also changes this
	 * bean.
	 */
	public Date getAppCreateTime() {
		return appCreateTime;	}

	public void setAppCreateTime(Date appCreateTime) {
		this.appCreateTime = appCreateTime;	}

	public String getTitle() {
		return title;	}

	public void setTitle(String title) {
		this.title = title;	}

	public String getSummary() {
		return summary;	}

	public void setSummary(String summary) {
		this.summary = summary;	}

	/**
	 * Boxed, so null until set; unboxing null throws NullPointerException.
	 */
	public Long getFavorUid() {
		return favorUid;	}

	public void setFavorUid(Long favorUid) {
		this.favorUid = favorUid;	}

	public Date getFavorTime() {
		return favorTime;	}

	/**
	 * Keeps the caller's Date reference rather than a copy.
	 */
	public void setFavorTime(Date favorTime) {
		this.favorTime = favorTime;	}

	public Long getParentTargetId() {
		return parentTargetId;	}

	public void setParentTargetId(Long parentTargetId) {
		this.parentTargetId = parentTargetId;	}

	public String getParentTargetType() {
		return parentTargetType;	}

	public void setParentTargetType(String parentTargetType) {
		this.parentTargetType = parentTargetType;	}

	/**
	 * Null when never set; nothing here ties it to parentTargetId or parentTargetType.
	 */
	public Long getParentId() {
		return parentId;	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;	}

}
