/*
 * Unchecked counterpart of the checked app-name exception, so callers need not catch it. It adds a
 * cause-only constructor.
 */
package com.calvono.center.common;

public class InvalidAppNameRuntimeException extends RuntimeException{
	private static final long serialVersionUID = 5244354167470245753L;

	public InvalidAppNameRuntimeException(String errorCode,Throwable cause){
		super(errorCode,cause);
	}
	
	public InvalidAppNameRuntimeException(String errorCode) {
		super(errorCode);
	}

	public InvalidAppNameRuntimeException(Throwable t){
		super(t);
	}
}
