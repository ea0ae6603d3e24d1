/*
 * Checked exception whose message doubles as an error code, with an optional cause.
 */
package com.calvono.app.common;

public class AppException extends Exception{
	private static final long serialVersionUID = -6454504843594301020L;

	public AppException(String errorcode, Throwable cause) {
		super(errorcode, cause);
	}

	public AppException(String errorcode) {
		super(errorcode);
	}
	
	/**
	 * Returns the code given to the constructor, since it was stored as the message.
	 */
	public String getCode(){
		return super.getMessage();
	}
}
