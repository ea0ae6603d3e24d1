/*
 * Plain data record for one gift divide entry. It holds the room and djUid, the period, the gift
 * sent (id, name, count, nlb) with its sender, and an nlbAmount with a rate and resulting
 * ndianAmount. A flag records whether the entry has been divided. Fields are set and read only
 * through the accessors, and no value is derived here.
 */
package com.calvono.payms.divide.model;

import com.calvono.common.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class GiftDivideWorkbook extends BaseModel implements Serializable {
	private Long id;

	private Long roomId;

	private Long djUid;

	private String period;

	private Long nlbAmount;

	/**
	 * Stored as given; nothing in the class computes ndianAmount from nlbAmount and this rate.
	 */
	private BigDecimal rate;

	private BigDecimal ndianAmount;

	private Date createTime;

	private Date modifyTime;

	private Long fromUid;

	private String fromUName;

	private Long fromBeautyNumber;

	private String giftName;

	private Integer giftCnt;

	private Long giftId;

	private Long nlb;

	// 是否已经分成 0 否 ， 1 是
	private Boolean isDivide;

	public Long getId() {
		return id;
	}

	@Override
	public String toString() {
		// Built by hand from six fields only, so the gift, rate, amount and flag fields stay out
		// of this text unless appended here. A null field prints as the text null, e.g.
		// id=7,djUid=null,roomId=3,...
		return new StringBuilder().append("id=").append(this.id)
				.append(",djUid=").append(this.djUid).append(",roomId=")
				.append(this.roomId).append(",nlbAmount=").append(this.nlbAmount)
				.append(",createTime=").append(this.createTime)
				.append(",fromUid=").append(this.fromUid).toString();
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getRoomId() {
		return roomId;
	}

	public void setRoomId(Long roomId) {
		this.roomId = roomId;
	}

	public Long getDjUid() {
		return djUid;
	}

	public void setDjUid(Long djUid) {
		this.djUid = djUid;
	}

	public String getPeriod() {
		return period;
	}

	public void setPeriod(String period) {
		this.period = period;
	}

	public Long getNlbAmount() {
		return nlbAmount;
	}

	public void setNlbAmount(Long nlbAmount) {
		this.nlbAmount = nlbAmount;
	}

	public BigDecimal getRate() {
		return rate;
	}

	public void setRate(BigDecimal rate) {
		this.rate = rate;
	}

	public BigDecimal getNdianAmount() {
		return ndianAmount;
	}

	public void setNdianAmount(BigDecimal ndianAmount) {
		this.ndianAmount = ndianAmount;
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

	public Long getFromUid() {
		return fromUid;
	}

	public void setFromUid(Long fromUid) {
		this.fromUid = fromUid;
	}

	public String getFromUName() {
		return fromUName;
	}

	public void setFromUName(String fromUName) {
		this.fromUName = fromUName;
	}

	public Long getFromBeautyNumber() {
		return fromBeautyNumber;
	}

	public void setFromBeautyNumber(Long fromBeautyNumber) {
		this.fromBeautyNumber = fromBeautyNumber;
	}

	public String getGiftName() {
		return giftName;
	}

	public void setGiftName(String giftName) {
		this.giftName = giftName;
	}

	public Integer getGiftCnt() {
		return giftCnt;
	}

	public void setGiftCnt(Integer giftCnt) {
		this.giftCnt = giftCnt;
	}

	public Long getGiftId() {
		return giftId;
	}

	public void setGiftId(Long giftId) {
		this.giftId = giftId;
	}

	public Long getNlb() {
		return nlb;
	}

	public void setNlb(Long nlb) {
		this.nlb = nlb;
	}

	/**
	 * Returns the wrapper as stored; assigning a null result to a boolean throws
	 * NullPointerException.
	 */
	public Boolean getIsDivide() {
		return isDivide;
	}

	public void setIsDivide(Boolean isDivide) {
		this.isDivide = isDivide;
	}
}
