/*
 * Serializable account record that ties a user id to an email, an alias and an optional
 * beauty-number account. The flag is a primitive boolean read through getBeautyNumber, not
 * isBeautyNumber. numberAccount is a Long that stays null until set. The flag and the number are
 * set separately, and nothing here keeps them in step.
 */
package com.calvono.passport.model;

import java.io.Serializable;

/**
 * 用户通行证:邮箱、别名和靓号账号
 */
public class Passport implements Serializable {
	private static final long serialVersionUID = 2059181462931880264L;

	private long uid;

	private String email;

	/** 别名 */
	private String account;

	/** 是否有靓号 */
	private boolean beautyNumber;

	/** 靓号账号 */
	private Long numberAccount;

	public long getUid() {
		return uid;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public boolean getBeautyNumber() {
		return beautyNumber;
	}

	public void setBeautyNumber(boolean beautyNumber) {
		this.beautyNumber = beautyNumber;
	}

	public Long getNumberAccount() {
		return numberAccount;
	}

	public void setNumberAccount(Long numberAccount) {
		this.numberAccount = numberAccount;
	}
}
