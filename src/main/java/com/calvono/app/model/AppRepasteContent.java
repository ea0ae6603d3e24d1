/*
 * Mutable bean for the content of one repaste item, keyed by appContentId with no separate id
 * field; each accessor reads or writes one field.
 */
package com.calvono.app.model;

import com.calvono.common.model.BaseModel;

import java.io.Serializable;

public class AppRepasteContent  extends BaseModel implements Serializable{

	private Long	appContentId;
	private String	originalUrl;
	/**
	 * Boxed like AppRecord's defunct field and null until set; no value is checked here.
	 */
	private Integer	defunct;
	/** 分享的内容 **/
	private String	content;

	public Long getAppContentId() {
		return appContentId;	}

	public void setAppContentId(Long appContentId) {
		this.appContentId = appContentId;	}

	public String getOriginalUrl() {
		return originalUrl;	}

	public void setOriginalUrl(String originalUrl) {
		this.originalUrl = originalUrl;	}

	public Integer getDefunct() {
		return defunct;	}

	public void setDefunct(Integer defunct) {
		this.defunct = defunct;	}

	public String getContent() {
		return content;	}

	public void setContent(String content) {
		this.content = content;	}

}
