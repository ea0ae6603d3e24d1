/*
 * Resolves message codes through a Spring MessageSource, falling back to the code itself, and
 * searches an exception's cause chain for a suitable message.
 */
package com.calvono.common.util;

import java.util.Locale;

import org.springframework.context.MessageSource;
import org.springframework.context.NoSuchMessageException;

public class MessageUtil {
	
	public static String message(String errorCode, MessageSource messageSource) {
		return message(errorCode, messageSource, null);
	}
	
	public static String message(String errorCode, MessageSource messageSource, Object... params) {
		// The locale is fixed to Locale.CHINA, not taken from the JVM default.
		return message(errorCode, messageSource, Locale.CHINA, params);
	}
	
	public static String message(String errorCode, MessageSource messageSource, Locale locale, Object... params) {
		if (messageSource == null) {
			return errorCode;
		}
		try {
		    return messageSource.getMessage(errorCode, params, locale);
		} catch (NoSuchMessageException e) {
			// An unknown code, like a missing source, returns the code itself as the text.
			return errorCode;
		}
	}
	
	/**
	 * 查找throwable演绎历程中中文异常消息
	 * @param throwable
	 * @param countLimit 限制最多向下层级寻找的层数,0代表只返回当前层的异常消息
	 * @return
	 */
	public static String findErrorMessage(Throwable throwable, int countLimit) {
		if (throwable == null) {
			return null;
		}
		// Zero is checked before the negative test, so 0 returns this level's message; each
		// recursion lowers the limit, so a limit of 2 inspects at most three levels and returns
		// the third one's message unchecked.
		if (countLimit == 0) {
			return throwable.getMessage();
		}
		if (countLimit < 0) {
			throw new IllegalArgumentException("countLimit不能为负");
		}
		if (throwable.getMessage() == null) {
			return null;
		}
		if (throwable.getCause() == null) {
			return throwable.getMessage();
		}
		// chineseLength presumably counts wide characters as more than one, so a difference from
		// trim().length() means the text is not plain ASCII.
		if (StringUtil.chineseLength(throwable.getMessage()) != throwable.getMessage().trim().length()) {
			return throwable.getMessage();
		}
		return findErrorMessage(throwable.getCause(), --countLimit);
	}
	
}
