package com.calvono.feed.exception;

/**
 * Unchecked counterpart for feed read failures, carrying no error code.
 */
public class FeedReadRuntimeException extends RuntimeException {

	public FeedReadRuntimeException() {
		super();
	}

	/**
	 * @param message message
	 * @param cause cause
	 */
	public FeedReadRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * @param message message
	 */
	public FeedReadRuntimeException(String message) {
		super(message);
	}

}
