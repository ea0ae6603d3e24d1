/*
 * Binds a log4j logger to a class and forwards each call unchanged. getLogger builds a new wrapper
 * on every call, so ImageUtil and PropertyConfig each keep theirs in a static field.
 */
package com.calvono.common.util;

/**
 * 对log4j的简单封装
 */
public class Logger {

	private final org.apache.log4j.Logger logger;

	private Logger(org.apache.log4j.Logger logger) {
		this.logger = logger;
	}

	public static Logger getLogger(Class<?> clazz) {
		return new Logger(org.apache.log4j.Logger.getLogger(clazz));
	}

	public boolean isDebugEnabled() {
		return logger.isDebugEnabled();
	}

	public boolean isInfoEnabled() {
		return logger.isInfoEnabled();
	}

	public void debug(Object message) {
		logger.debug(message);
	}

	public void info(Object message) {
		logger.info(message);
	}

	public void error(Object message) {
		logger.error(message);
	}

	/**
	 * Passing the throwable separately lets log4j print its stack trace. ImageUtil passes the same
	 * exception as both message and throwable.
	 */
	public void error(Object message, Throwable t) {
		logger.error(message, t);
	}
}
