/*
 * Profile-module exception carrying an error code and an optional cause, both passed straight to
 * BaseException.
 */
package com.calvono.profile.common;

import com.calvono.common.BaseException;

public class ProfileException extends BaseException {

	private static final long serialVersionUID = 1213513474536793509L;

	public ProfileException(String errorCode, Throwable cause) {
		super(errorCode, cause);
	}

	public ProfileException(String errorCode) {
		super(errorCode);
	}
}
