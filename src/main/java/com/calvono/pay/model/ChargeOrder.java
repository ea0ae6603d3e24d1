/*
 * Carries one charge order's data and builds the user-facing recharge messages from it.
 * buildMessageForMainUser stores a text for the paying account in the message field, while
 * getMessageForCharged returns a text for the charged account without storing it. Both choose
 * between a self-recharge wording and an on-behalf wording. getRealAmount derives the RMB amount
 * left after poundage.
 */
package com.calvono.pay.model;

import com.calvono.common.model.BaseModel;
import com.calvono.common.util.CurrencyFormat;
import com.calvono.common.util.StringUtil;
import com.calvono.pay.charge.meta.ChargeType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * '充值订单'
 * </p>
 * 
 * @ClassName: ChargeOrder
 */
public class ChargeOrder extends BaseModel implements Serializable {
	private Long orderId;

	private Short status;

	private Date createdTime;

	private String userAccount;

	private Long mainUid;

	/**
	 * This is the amount shown in both messages, formatted through CurrencyFormat with the pattern
	 * "0.00".
	 */
	private BigDecimal nalibiAmount;

	private BigDecimal rmbAmount;

	private Integer channelId;

	private String message;

	private String userRemark;

	private Short chargeType;

	private String chargedAccount;

	private Long chargedUid;

	private Short orderNature;

	private String cardCode;

	private Date payTime;

	private String tradeNo;

	private Integer fromType;

	private String fromId;

	private Date lastModifiedTime;

	/**
	 * Must be set, along with rmbAmount, before getRealAmount is called, since both are used
	 * without null checks.
	 */
	private BigDecimal poundageAmount;

	public BigDecimal getPoundageAmount() {
		return poundageAmount;
	}

	public void setPoundageAmount(BigDecimal poundageAmount) {
		this.poundageAmount = poundageAmount;
	}

	public Long getOrderId() {
		return orderId;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public Short getStatus() {
		return status;
	}

	public void setStatus(Short status) {
		this.status = status;
	}

	public Date getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Date createdTime) {
		this.createdTime = createdTime;
	}

	public String getUserAccount() {
		return userAccount;
	}

	public void setUserAccount(String userAccount) {
		this.userAccount = userAccount;
	}

	public Long getMainUid() {
		return mainUid;
	}

	public void setMainUid(Long mainUid) {
		this.mainUid = mainUid;
	}

	public BigDecimal getNalibiAmount() {
		return nalibiAmount;
	}

	public void setNalibiAmount(BigDecimal nalibiAmount) {
		this.nalibiAmount = nalibiAmount;
	}

	public BigDecimal getRmbAmount() {
		return rmbAmount;
	}

	public void setRmbAmount(BigDecimal rmbAmount) {
		this.rmbAmount = rmbAmount;
	}

	public Integer getChannelId() {
		return channelId;
	}

	public void setChannelId(Integer channelId) {
		this.channelId = channelId;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getUserRemark() {
		return userRemark;
	}

	public void setUserRemark(String userRemark) {
		this.userRemark = userRemark;
	}

	public Short getChargeType() {
		return chargeType;
	}

	public void setChargeType(Short chargeType) {
		this.chargeType = chargeType;
	}

	public String getChargedAccount() {
		return chargedAccount;
	}

	public void setChargedAccount(String chargedAccount) {
		this.chargedAccount = chargedAccount;
	}

	public Long getChargedUid() {
		return chargedUid;
	}

	public void setChargedUid(Long chargedUid) {
		this.chargedUid = chargedUid;
	}

	public Short getOrderNature() {
		return orderNature;
	}

	public void setOrderNature(Short orderNature) {
		this.orderNature = orderNature;
	}

	public String getCardCode() {
		return cardCode;
	}

	public void setCardCode(String cardCode) {
		this.cardCode = cardCode;
	}

	public Date getPayTime() {
		return payTime;
	}

	public void setPayTime(Date payTime) {
		this.payTime = payTime;
	}

	public String getTradeNo() {
		return tradeNo;
	}

	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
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

	public Date getLastModifiedTime() {
		return lastModifiedTime;
	}

	public void setLastModifiedTime(Date lastModifiedTime) {
		this.lastModifiedTime = lastModifiedTime;
	}

	/**
	 * 
	 * @Title: buildMessageForMainUser
	 * @Description: At here, the chargedAccount, and the nalibiAmount field
	 *               value must be not null, if not found ,then throw a
	 *               IllegalArgumentException
	 */
	public void buildMessageForMainUser() {
		// Guard shared with getMessageForCharged: an empty or null chargedAccount, or a null
		// nalibiAmount, raises IllegalArgumentException before any message is built. chargeType
		// must also be non-null, because shortValue is called on it next.
		if (StringUtil.isEmpty(chargedAccount) || this.nalibiAmount == null) {
			throw new IllegalArgumentException(
					"this method is used for a charge order with all properites needed set");
		}

		// Self wording is chosen when the type is CHARGE_FOR_SELF, or when the charged account
		// equals the paying account whatever the type. chargedAccount is known to be non-empty
		// here, so a null userAccount just leads to the on-behalf branch.
		if (chargeType.shortValue() == ChargeType.CHARGE_FOR_SELF.val
				|| chargedAccount.equals(userAccount)) {
			// 自己充值
			setMessage(new StringBuilder("您充值了那里币")
					.append(CurrencyFormat.format(nalibiAmount.doubleValue(), "0.00")).toString());
		} else {
			// 非自己充值
			setMessage(new StringBuilder("您为")
					.append(chargedAccount)
					.append("充值了那里币")
					.append(CurrencyFormat.format(nalibiAmount.doubleValue(), "0.00")).toString());
		}

	}

	/**
	 * Same guard as buildMessageForMainUser, but the message is returned and the message field is
	 * left unchanged.
	 */
	public String getMessageForCharged() {
		if (StringUtil.isEmpty(chargedAccount) || this.nalibiAmount == null) {
			throw new IllegalArgumentException(
					"this method is used for a charge order with all properites needed set");
		}

		// Here equals is called on userAccount, so userAccount must be non-null for any type other
		// than CHARGE_FOR_SELF. In the on-behalf branch it is also the name placed at the start of
		// the returned text.
		if (chargeType.shortValue() == ChargeType.CHARGE_FOR_SELF.val
				|| userAccount.equals(chargedAccount)) {
			// 自己充值
			return new StringBuilder("您充值了那里币")
					.append(CurrencyFormat.format(nalibiAmount.doubleValue(), "0.00")).toString();
		} else {
			// 非自己充值
			return new StringBuilder(userAccount).append("为您")
					.append("充值了那里币")
					.append(CurrencyFormat.format(nalibiAmount.doubleValue(), "0.00")).toString();
		}
	}

	/**
	 * Subtracts poundage from the RMB amount: for example, rmbAmount 100.00 and poundageAmount
	 * 2.50 give 97.50. Neither field is checked for null.
	 */
	public BigDecimal getRealAmount() {
		return this.rmbAmount.subtract(this.poundageAmount);
	}
}
