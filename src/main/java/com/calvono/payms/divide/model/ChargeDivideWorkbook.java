/*
 * Holds one divide entry for a period as plain data: a source amount in nlbAmount, two rate and
 * amount pairs matched by name with roUid and djUid, the payer's identifiers and nickname, and the
 * order, channel and card. It also keeps create and modify times. No method computes or checks
 * anything, and each getter returns the field as set. Every field is a wrapper or reference type,
 * so an unset value reads as null. toString reflects over the object to print its fields.
 */
package com.calvono.payms.divide.model;

import com.calvono.common.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ChargeDivideWorkbook extends BaseModel implements Serializable {
	/**
	 * Pinned so serialized copies stay readable after edits to the class; changing it makes
	 * earlier serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = -6271558222381962531L;
	private Long id;

	private String period;

	private Long djUid;

	/**
	 * This is a whole-number Long, while the rates and amounts below are BigDecimal. Nothing here
	 * derives roNdianAmount or djNdianAmount from nlbAmount and a rate, so callers must keep them
	 * consistent.
	 */
	private Long nlbAmount;

	private BigDecimal roRate;

	private BigDecimal roNdianAmount;

	/**
	 * Date is mutable and the getter hands back the stored reference, so changing the returned
	 * object changes this record.
	 */
	private Date createTime;

	private Date modifyTime;

	private Long fromId;

	private Long fromUid;

	private Long fromBeautyNumber;

	private Long roUid;

	/**
	 * 充值渠道
	 */
	private Integer channelId;

	private Integer cardId;

	private Integer fromType;

	private BigDecimal djRate;

	private BigDecimal djNdianAmount;

	private String fromNickName;

	private Long orderId;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getPeriod() {
		return period;
	}

	public void setPeriod(String period) {
		this.period = period;
	}

	public Long getDjUid() {
		return djUid;
	}

	public void setDjUid(Long djUid) {
		this.djUid = djUid;
	}

	public Long getNlbAmount() {
		return nlbAmount;
	}

	public void setNlbAmount(Long nlbAmount) {
		this.nlbAmount = nlbAmount;
	}

	public BigDecimal getRoRate() {
		return roRate;
	}

	public void setRoRate(BigDecimal roRate) {
		this.roRate = roRate;
	}

	public BigDecimal getRoNdianAmount() {
		return roNdianAmount;
	}

	public void setRoNdianAmount(BigDecimal roNdianAmount) {
		this.roNdianAmount = roNdianAmount;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getModifyTime() {
		return modifyTime;
	}

	public void setModifyTime(Date modifyTime) {
		this.modifyTime = modifyTime;
	}

	public Long getFromId() {
		return fromId;
	}

	public void setFromId(Long fromId) {
		this.fromId = fromId;
	}

	public Long getFromUid() {
		return fromUid;
	}

	public void setFromUid(Long fromUid) {
		this.fromUid = fromUid;
	}

	public Long getFromBeautyNumber() {
		return fromBeautyNumber;
	}

	public void setFromBeautyNumber(Long fromBeautyNumber) {
		this.fromBeautyNumber = fromBeautyNumber;
	}

	public Long getRoUid() {
		return roUid;
	}

	public void setRoUid(Long roUid) {
		this.roUid = roUid;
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

	public BigDecimal getDjRate() {
		return djRate;
	}

	public void setDjRate(BigDecimal djRate) {
		this.djRate = djRate;
	}

	public BigDecimal getDjNdianAmount() {
		return djNdianAmount;
	}

	public void setDjNdianAmount(BigDecimal djNdianAmount) {
		this.djNdianAmount = djNdianAmount;
	}

	public String getFromNickName() {
		return fromNickName;
	}

	public void setFromNickName(String fromNickName) {
		this.fromNickName = fromNickName;
	}

	public Long getOrderId() {
		return orderId;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	@Override
	public String toString() {
		// Lists every non-static, non-transient field, including those inherited from BaseModel,
		// so new fields appear without editing this method.
		return ToStringBuilder.reflectionToString(this);
	}
}
