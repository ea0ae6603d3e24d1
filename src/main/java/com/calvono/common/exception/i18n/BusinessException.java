/*
 * Base exception logged at INFO, for expected business failures whose message code is translated
 * for the user; the cause is optional.
 */
package com.calvono.common.exception.i18n;

import org.apache.log4j.Level;

/**
 * 业务异常
 * 
 */
public class BusinessException extends BaseException
{

	/** serialVersionUID */
	private static final long serialVersionUID = -4690292793200287430L;

	public BusinessException(String msgCode, Throwable cause,
			String... params) {
		super(msgCode, cause, Level.INFO, params);
	}

	public BusinessException(String msgCode, String... params) {
		super(msgCode, Level.INFO, params);
	}

}
