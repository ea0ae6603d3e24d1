/*
 * Unchecked exception that carries a numeric error code, with the code prefixed to the message as
 * in the checked variant.
 */
package com.calvono.common.exception;

public class BaseRuntimeException extends RuntimeException {

	private static final long serialVersionUID = -6454504843594301020L;

	private int errorCode;

	public BaseRuntimeException(int errorCode, final String message, final Throwable cause) {
		super("Error code: "+errorCode+"; "+ message, cause);
		this.errorCode = errorCode;
	}

	public BaseRuntimeException(int errorCode, final String message) {
		super("Error code: "+errorCode+"; "+ message);
		this.errorCode = errorCode;
	}

	public BaseRuntimeException(Throwable cause) {
		// Only wraps a cause. errorCode stays 0, and the message comes from the cause's toString.
		super(cause);
	}
	
	public int getErrorCode() {
		return errorCode;
	}
}
