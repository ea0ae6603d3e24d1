/*
 * Checked exception carrying a numeric error code, with the code also written into the message
 * text; the class defines four code constants.
 */
package com.calvono.feed.exception;

public class FeedReadException extends Exception{
	
	private int errorCode;
	public static final int TEMPATE_PARSE_ERROR = 0;
	public static final int NOT_EXIST_KEY = 1;
	public static final int SERIALIZATION_ERROR = 2;
	public static final int PAGINATION_ERROR = 3;

	/**
	 * @param errorCode errorCode
	 */
	public FeedReadException(int errorCode) {
		super(appendErrorCode(errorCode, ""));
		this.errorCode = errorCode;
	}
	
	/**
	 * @param errorCode errorCode
	 * @param msg Exception Message.
	 */
	public FeedReadException(int errorCode,String msg) {
		super(appendErrorCode(errorCode, msg));
		this.errorCode = errorCode;
	}
	
	/**
	 * @param errorCode errorCode
	 * @param msg Exception Message.
	 * @param cause cause
	 */
	public FeedReadException(int errorCode,String msg,Throwable cause) {
		super(appendErrorCode(errorCode, msg), cause);
		this.errorCode = errorCode;
	}

	
	/**
	 * Code 1 with message "no key" gives "Error code: 1; Error Message: no key"; the one-argument
	 * constructor passes an empty message, and a null message is appended as the text null.
	 */
	private static String appendErrorCode(int errorCode,String msg){
		return new StringBuilder("Error code: ").append(errorCode).append("; Error Message: ").append(msg).toString();
	}
	
	public int getErrorCode(){
		return errorCode;
	}
}
