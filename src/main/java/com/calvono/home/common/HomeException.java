/*
 * Wraps a home-module error code in an exception, with or without a cause; getCode hands back the
 * exception's message string.
 */
package com.calvono.home.common;

import com.calvono.common.BaseException;

public class HomeException extends BaseException {
    private static final long serialVersionUID = 4143566944080036951L;

    public HomeException(String errorCode, Throwable cause) {
        super(errorCode, cause);
    }

    public HomeException(String errorCode) {
        super(errorCode);
    }

    @Override
    public String getCode() {
        return super.getMessage();
    }

}
