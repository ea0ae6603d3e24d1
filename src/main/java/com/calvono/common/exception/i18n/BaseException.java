/*
 * Unchecked exception that carries a message code, its string parameters and the log4j level to
 * log it at; subclasses fix the level, and the code and parameters are later resolved to localized
 * text.
 */
package com.calvono.common.exception.i18n;

import java.util.Arrays;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * 异常基类
 * 
 */
public class BaseException extends RuntimeException
{
	/** serialVersionUID */
	private static final long serialVersionUID = -2810953258842761988L;
	/**
	 * 消息代号
	 */
	private String msgCode;
	/**
	 * 参数
	 */
	private String[] params;
	/**
	 * Set once by the subclass constructor; isEnabledFor and both log methods use it instead of a
	 * level chosen by the caller.
	 */
	private final Level level;

	protected BaseException(String msgCode, Throwable cause, Level level,
			String... params) {
		super(msgCode, cause);
		this.msgCode = msgCode;
		this.level = level;
		this.params = params;
	}

	protected BaseException(String msgCode, Level level, String... params) {
		this(msgCode, null, level, params);
	}

	public boolean isEnabledFor(Logger logger) {
		return logger.isEnabledFor(level);
	}

	public void log(Logger logger, String msg) {
		logger.log(level, msg, this);
	}

	public void log(Logger logger) {
		log(logger, getMessage());
	}

	public String getMsgCode() {
		return msgCode;
	}

	public void setMsgCode(String msgCode) {
		this.msgCode = msgCode;
	}

	public String[] getParams() {
		return params;
	}

	public void setParams(String[] params) {
		this.params = params;
	}

	/**
	 * Code followed by the parameter list, e.g. code "data_exists" with params {"a","b"} gives
	 * "data_exists[a, b]"; a null code or null params print as "null".
	 */
	@Override
	public String getMessage() {
		return new StringBuilder(String.valueOf(msgCode))
				.append(Arrays.toString(params))
				.toString();
	}

}
