/*
 * Exception for product-giving failures, created from a message alone or from a message with an
 * underlying cause.
 */
package com.calvono.pay.common;

import com.calvono.common.BaseException;

public class GiveProductException extends BaseException {

	private static final long serialVersionUID = 4365955199511468923L;

	public GiveProductException(String message, Throwable cause) {
		super(message, cause);
	}

	public GiveProductException(String message) {
		super(message);
	}
}
