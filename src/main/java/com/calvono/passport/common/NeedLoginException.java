/*
 * Signals that the caller must log in first; it carries an error code and optionally a cause, both
 * passed to BaseException.
 */
package com.calvono.passport.common;

import com.calvono.common.BaseException;

/**
 * 表示需要登录异常
 * 
 *
 */
public class NeedLoginException extends BaseException {

	private static final long serialVersionUID = -2484890392469491396L;

	public NeedLoginException(String errorCode) {
		super(errorCode);
	}

	public NeedLoginException(String errorCode, Throwable cause) {
		super(errorCode, cause);
	}
}
