/*
 * Subtype of AppException that passes its error code and optional cause straight to the parent.
 */
package com.calvono.app.common;

public class WordFilterException extends AppException {

	public WordFilterException(String errorcode, Throwable cause) {
		super(errorcode, cause);
	}

	public WordFilterException(String errorcode) {
		super(errorcode);
	}

}
