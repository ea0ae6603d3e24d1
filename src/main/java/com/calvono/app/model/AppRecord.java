/*
 * Mutable bean for one app record, extending BaseModel and Serializable so it can be stored or
 * sent whole. It ties a record to its app content, to an attached target and to an optional
 * parent, and holds its flag values as boxed integers. Each getter and setter only reads or writes
 * one field, with no checks, defaults or conversions.
 */
package com.calvono.app.model;

import com.calvono.common.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape, and adding or
 * removing fields changes it for serialized copies.
 */
public class AppRecord  extends BaseModel implements Serializable{

	/**
	 * Boxed Long, so it is null until set rather than zero.
	 */
	private Long	id;
	/**
	 * Null until set; unboxing a null value into a long throws NullPointerException.
	 */
	private Long	appContentId;
	/** 应用定义code **/
	private String	appDefCode;
	/** 标题 **/
	private String	title;
	/** 摘要 **/
	private String	summary;
	/** 目标类型 **/
	private String	attachTargetType;
	/** 目标id **/
	private Long	attachTargetId;
	/** 创建者id **/
	private Long	createUid;
	/** 推荐人uid **/
	private Long	forwardUid;
	/** 父id **/
	private Long	parentId;
	/** 父目标类型 **/
	private String	parentTargetType;
	/** 父目标id **/
	private Long	parentTargetId;
	/** 生成时间 **/
	private Date	createTime;
	/** 最后修改时间 **/
	private Date	lastModifiedTime;
	/** 1代表置顶 **/
	private Integer	isTop;
	/** 1代表精华 **/
	private Integer	isPrime;
	/** 1代表锁定 **/
	private Integer	isLock;
	/** 0代表有效;
		1代表删除 **/
	private Integer	defunct;
	/** 标签ID **/
	private Long	labelId;

	public Long getId() {
		return id;	}

	public void setId(Long id) {
		this.id = id;	}

	public Long getAppContentId() {
		return appContentId;	}

	public void setAppContentId(Long appContentId) {
		this.appContentId = appContentId;	}

	public String getAppDefCode() {
		return appDefCode;	}

	public void setAppDefCode(String appDefCode) {
		this.appDefCode = appDefCode;	}

	public String getTitle() {
		return title;	}

	public void setTitle(String title) {
		this.title = title;	}

	public String getSummary() {
		return summary;	}

	public void setSummary(String summary) {
		this.summary = summary;	}

	public String getAttachTargetType() {
		return attachTargetType;	}

	public void setAttachTargetType(String attachTargetType) {
		this.attachTargetType = attachTargetType;	}

	public Long getAttachTargetId() {
		return attachTargetId;	}

	public void setAttachTargetId(Long attachTargetId) {
		this.attachTargetId = attachTargetId;	}

	public Long getCreateUid() {
		return createUid;	}

	public void setCreateUid(Long createUid) {
		this.createUid = createUid;	}

	public Long getForwardUid() {
		return forwardUid;	}

	public void setForwardUid(Long forwardUid) {
		this.forwardUid = forwardUid;	}

	public Long getParentId() {
		return parentId;	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;	}

	public String getParentTargetType() {
		return parentTargetType;	}

	public void setParentTargetType(String parentTargetType) {
		this.parentTargetType = parentTargetType;	}

	public Long getParentTargetId() {
		return parentTargetId;	}

	public void setParentTargetId(Long parentTargetId) {
		this.parentTargetId = parentTargetId;	}

	public Date getCreateTime() {
		return createTime;	}

	/**
	 * Stores the caller's Date reference, so later changes to that Date object show up here.
	 */
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;	}

	public Date getLastModifiedTime() {
		return lastModifiedTime;	}

	public void setLastModifiedTime(Date lastModifiedTime) {
		this.lastModifiedTime = lastModifiedTime;	}

	/**
	 * Returns null when never set; unboxing that into an int throws NullPointerException.
	 */
	public Integer getIsTop() {
		return isTop;	}

	public void setIsTop(Integer isTop) {
		this.isTop = isTop;	}

	public Integer getIsPrime() {
		return isPrime;	}

	public void setIsPrime(Integer isPrime) {
		this.isPrime = isPrime;	}

	public Integer getIsLock() {
		return isLock;	}

	public void setIsLock(Integer isLock) {
		this.isLock = isLock;	}

	/**
	 * Null when never set, which matches neither of the two values noted on the field.
	 */
	public Integer getDefunct() {
		return defunct;	}

	public void setDefunct(Integer defunct) {
		this.defunct = defunct;	}

	public Long getLabelId() {
		return labelId;	}

	public void setLabelId(Long labelId) {
		this.labelId = labelId;	}

}
