/*
 * Holds a user's uid and account with two balances: an int nlAmount and a double nDian.
 */
package com.calvono.payms.divide.model;

import java.io.Serializable;

public class UserDivideAccount implements Serializable {
	private static final long serialVersionUID = -1831075354593504937L;

	private Long uid;

	private String account;

	private int nlAmount;

	/**
	 * As a binary double it may not hold decimal fractions exactly; it defaults to 0.0 when never
	 * set.
	 */
	private double nDian;

	public Long getUid() {
		return uid;
	}

	public void setUid(Long uid) {
		this.uid = uid;
	}

	public int getNlAmount() {
		return nlAmount;
	}

	public void setNlAmount(int nlAmount) {
		this.nlAmount = nlAmount;
	}

	public double getNDian() {
		return nDian;
	}

	public void setNDian(double dian) {
		nDian = dian;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

}
