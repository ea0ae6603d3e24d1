/*
 * Charge-specific exception that passes an int error code, a message and, in one constructor, a
 * cause straight to BaseException.
 */
package com.calvono.pay.charge.exception;

import com.calvono.common.exception.BaseException;

public class ChargeException extends BaseException {

	public ChargeException(int errorCode, String message, Throwable cause) {
		super(errorCode, message, cause);
	}

	public ChargeException(int errorCode, String message) {
		super(errorCode, message);
	}

}
