package com.calvono.pay.common;

import com.calvono.common.BaseException;

/**
 * 账户状态异常，被冻结
 *
 */
public class AccountStatusException extends BaseException {
	private static final long serialVersionUID = 1234124251325L;
	short state;
	String account;
	Long uid;
	/**
	 * The account name leads the exception text, and the frozen state is appended to it.
	 */
	public AccountStatusException(String account , short state) {
		super(account + "账户已被冻结:"+state);
		this.state = state;
		this.account = account;
	}
	/**
	 * Uid variant; getAccount returns null for exceptions built this way.
	 */
	public AccountStatusException(Long userId , short state) {
		super(userId + "账户已被冻结:"+state);
		this.state = state;
		this.uid = userId;
	}
	
	/**
	 * 获得账户名字
	 */
	public String getAccount(){
		return account;
	}
	/**
	 * 获得账户状态
	 */
	public short getState(){
		return state;
	}
}
