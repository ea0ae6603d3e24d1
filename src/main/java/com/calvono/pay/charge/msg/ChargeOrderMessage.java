/*
 * Mutable message bean for one charge order, holding the order and user ids, the amount, the
 * channel, card and source fields, the creation time and a user id to divide to. It implements
 * JMessage, but it has no string-map form, and toString renders every field by reflection.
 */
package com.calvono.pay.charge.msg;

import com.calvono.common.jms.JMessage;

import java.util.Date;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 充值订单消息结构
 * 
 */
public class ChargeOrderMessage implements JMessage {

	private Long orderId;
	private Long mainUid;
	/**
	 * Held as a String, so parsing, format and precision are left to whoever sets and reads it. No
	 * check happens here.
	 */
	private String nalibiAmount; // 充入的那粒币

	private Integer channelId;
	private Integer cardId;

	private Integer fromType;
	private String fromId;
	private Date createTime;

	private Long divideToUid;

	public Long getOrderId() {
		return orderId;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public Long getMainUid() {
		return mainUid;
	}

	public void setMainUid(Long mainUid) {
		this.mainUid = mainUid;
	}

	public String getNalibiAmount() {
		return nalibiAmount;
	}

	public void setNalibiAmount(String nalibiAmount) {
		this.nalibiAmount = nalibiAmount;
	}

	public Integer getChannelId() {
		return channelId;
	}

	public void setChannelId(Integer channelId) {
		this.channelId = channelId;
	}

	public Integer getCardId() {
		return cardId;
	}

	public void setCardId(Integer cardId) {
		this.cardId = cardId;
	}

	public Integer getFromType() {
		return fromType;
	}

	public void setFromType(Integer fromType) {
		this.fromType = fromType;
	}

	public String getFromId() {
		return fromId;
	}

	public void setFromId(String fromId) {
		this.fromId = fromId;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	@Override
	public Map<String, String> getContentMap() {
		// Every call fails with UnsupportedOperationException, whatever fields are set.
		throw new UnsupportedOperationException("Not supported");
	}

	@Override
	public String toString() {
		// Reflection picks up every field, including divideToUid, so this needs no edit when
		// fields are added.
		return ToStringBuilder.reflectionToString(this);
	}

	public void setDivideToUid(Long divideToUid) {
		this.divideToUid = divideToUid;
	}

	public Long getDivideToUid() {
		return divideToUid;
	}

}
