package com.calvono.feed.model;

import java.io.Serializable;
import java.util.Date;

/**
 * A stored feed message as returned by the query service; content is the JSON of the message's
 * content map.
 */
public class Msg implements Serializable {

	private static final long serialVersionUID = 4012084726984604452L;

	/**
	 * Primitive, so an unset id reads as 0.
	 */
	private long id;
	/**feed类型值*/
	private Integer msgType;
	/**操作类型值*/
	private Integer operationType;
	/**json格式的内容*/
	private String content;
	/**
	 * The setter keeps the caller's Date object, not a copy.
	 */
	private Date createTime;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public Integer getMsgType() {
		return msgType;
	}

	public void setMsgType(Integer msgType) {
		this.msgType = msgType;
	}

	public Integer getOperationType() {
		return operationType;
	}

	public void setOperationType(Integer operationType) {
		this.operationType = operationType;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
