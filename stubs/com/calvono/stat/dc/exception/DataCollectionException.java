/*
 * Stand-in for the behaviour-record collector client (com.calvono.stat.dc), which can't be had.
 * Thrown when a record can't be taken for logging.
 */
package com.calvono.stat.dc.exception;

public class DataCollectionException extends Exception {

	private static final long serialVersionUID = 1L;

	public DataCollectionException(String message) {
		super(message);
	}

	public DataCollectionException(String message, Throwable cause) {
		super(message, cause);
	}
}
