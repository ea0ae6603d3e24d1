/*
 * Exception for an insufficient coin balance that records the needed and actual amounts, formatted
 * through NumberUtil into the message, and who was short: an account name or a uid.
 */
package com.calvono.pay.common;

import com.calvono.common.BaseException;
import com.calvono.common.util.NumberUtil;

import java.math.BigDecimal;

/**
 * 那里币余额不足异常
 *
 */
public class NotEnoughMoneyException extends BaseException {
	private static final long serialVersionUID = -84761509443071154L;
	String account;
	/**
	 * Only one of account and uid is set, depending on the constructor; the other stays null, and
	 * no getter exposes uid.
	 */
	Long uid;
	BigDecimal expectedMoney;
	BigDecimal realMoney;
	public NotEnoughMoneyException(String account, BigDecimal expectedMoney, BigDecimal realMoney) {
		super(account + "的那里币余额不足,需要"+NumberUtil.format(expectedMoney)+",实际余额只有"+NumberUtil.format(realMoney));
		this.account = account;
		this.expectedMoney = expectedMoney;
		this.realMoney = realMoney;
	}
	public NotEnoughMoneyException(Long uid, BigDecimal expectedMoney, BigDecimal realMoney) {
		super(uid + "的那里币余额不足,需要"+NumberUtil.format(expectedMoney)+",实际余额只有"+NumberUtil.format(realMoney));
		this.uid = uid;
		this.expectedMoney = expectedMoney;
		this.realMoney = realMoney;
	}
	public String getAccount() {
		return account;
	}
	public BigDecimal getExpectedMoney() {
		return expectedMoney;
	}
	public BigDecimal getRealMoney() {
		return realMoney;
	}
}
