/*
 * Exception whose message reports a missing coin account, identified either by account name or by
 * numeric uid.
 */
package com.calvono.pay.common;

import com.calvono.common.BaseException;

public class NoAccountException extends BaseException {
	private static final long serialVersionUID = -8476150944303871154L;
	public NoAccountException(String account) {
		super("那里币账号不存在(account):"+account);
	}
	public NoAccountException(long uid) {
		super("那里币账号不存在(uid):"+uid);
	}
}
