/*
 * Exception for account exchange failures, created from a message alone or from a message with its
 * underlying cause.
 */
package com.calvono.pay.common;

import com.calvono.common.BaseException;

public class AccountExchangeException extends BaseException {
	private static final long serialVersionUID = 1234124251325L;
	public AccountExchangeException(String message, Throwable cause) {
		super(message, cause);
	}

	public AccountExchangeException(String message) {
		super(message);
	}

}
