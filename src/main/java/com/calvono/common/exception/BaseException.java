/*
 * Checked exception that carries a numeric error code and prefixes it to the message.
 */
package com.calvono.common.exception;

public class BaseException extends Exception {

	private int errorCode;

	public BaseException(int errorCode, final String message, final Throwable cause) {
		// Example: code 404 and message "x" give "Error code: 404; x".
		super("Error code: "+errorCode+"; "+ message, cause);
		this.errorCode = errorCode;
	}

	public BaseException(int errorCode, final String message) {
		super("Error code: "+errorCode+"; "+ message);
		this.errorCode = errorCode;
	}
	
	public int getErrorCode() {
		return errorCode;
	}

}
