/*
 * Numeric error codes passed to the base exception constructors.
 */
package com.calvono.common.exception;

public class ErrorCodes {

	public static final int NO_SUCH_RESOURCE = 404;
	
	public static final int STATE_CHANGE_ERROR = 600;
	
	public static final int ILLEGAL_ARGUMENT = 601;
	
}
