/*
 * Carries an error code, optionally with its cause, as a BaseException so callers can catch one
 * common type.
 */
package com.calvono.common;

/**
 * 翻译远程调用的c++服务层异常,
 * 将错误码包装成异常
 *
 */
public class RemoteCppException extends BaseException {

    private static final long serialVersionUID = -5737998094495718573L;

    public RemoteCppException(String errorCode, Throwable cause) {
        super(errorCode, cause);
    }
    
    public RemoteCppException(String errorCode) {
        super(errorCode);
    }
}
