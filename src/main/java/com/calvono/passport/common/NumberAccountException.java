/*
 * Passport error type for number-account failures, carrying only an error code.
 */
package com.calvono.passport.common;

public class NumberAccountException extends PassportException {
	
	private static final long serialVersionUID = 1L;

	public NumberAccountException(String code) {
		super(code);
	}

}
