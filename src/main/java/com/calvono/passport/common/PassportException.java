/*
 * Passport error built on BaseException, holding an error code and optionally a cause;
 * NumberAccountException extends it.
 */
package com.calvono.passport.common;

import com.calvono.common.BaseException;

public class PassportException extends BaseException {

	private static final long serialVersionUID = 5671233894624414652L;

	public PassportException(String code) {
		super(code);
	}

	public PassportException(String code, Throwable cause) {
		super(code, cause);
	}
}
