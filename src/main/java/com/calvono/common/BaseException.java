/*
 * Checked exception carrying an error code as its message; getCode returns that message.
 */
package com.calvono.common;

public class BaseException extends Exception {
	private static final long serialVersionUID = 4137028571326482193L;

	public BaseException(String code, Throwable cause) {
		super(code, cause);
	}

	public BaseException(String code) {
		super(code);
	}

	public String getCode() {
		return super.getMessage();
	}
}
