/*
 * Checked exception for an app name that is not recognised. The error code becomes the message,
 * and a cause is optional.
 */
package com.calvono.center.common;

import com.calvono.common.BaseException;

/**
 * 此appName可能本不存在
 */
public class InvalidAppNameException extends BaseException {

	private static final long serialVersionUID = 5244354167470245753L;

	public InvalidAppNameException(String errorCode,Throwable cause){
		super(errorCode,cause);
	}
	
	public InvalidAppNameException(String errorCode) {
		super(errorCode);
	}

}
