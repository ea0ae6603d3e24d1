/*
 * Carries an input-format error code, optionally with its cause, as a BaseException subtype for
 * one common catch.
 */
package com.calvono.common;

/**
 * worm自身校验输入数据
 */
public class UserInputFormatException extends BaseException {

    public UserInputFormatException(String errorCode, Throwable cause) {
        super(errorCode, cause);
    }
    
    public UserInputFormatException(String errorCode) {
        super(errorCode);
    }

    private static final long serialVersionUID = 187200152462254909L;

}
