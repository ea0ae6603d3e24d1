/*
 * Mutable bean for one choice of a vote, linked to its vote by appContentId and holding its text,
 * result and order.
 */
package com.calvono.app.model;

import com.calvono.common.model.BaseModel;

import java.io.Serializable;

public class AppVoteOption  extends BaseModel implements Serializable{

	private Long	id;
	private Long	appContentId;
	private String	optionContent;
	/**
	 * Null until set; unboxing it throws NullPointerException.
	 */
	private Integer	optionResult;
	/**
	 * Boxed, so options with an unset order hold null, and sorting by it needs a null-aware
	 * comparator.
	 */
	private Integer	optionOrder;

	public Long getId() {
		return id;	}

	public void setId(Long id) {
		this.id = id;	}

	public Long getAppContentId() {
		return appContentId;	}

	public void setAppContentId(Long appContentId) {
		this.appContentId = appContentId;	}

	public String getOptionContent() {
		return optionContent;	}

	public void setOptionContent(String optionContent) {
		this.optionContent = optionContent;	}

	public Integer getOptionResult() {
		return optionResult;	}

	public void setOptionResult(Integer optionResult) {
		this.optionResult = optionResult;	}

	public Integer getOptionOrder() {
		return optionOrder;	}

	public void setOptionOrder(Integer optionOrder) {
		this.optionOrder = optionOrder;	}

}
