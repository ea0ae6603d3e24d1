/*
 * Base exception logged at WARN instead of INFO; otherwise built like the business exception, from
 * a message code, an optional cause and string parameters.
 */
package com.calvono.common.exception.i18n;

import org.apache.log4j.Level;

/**
 * 系统异常
 * 
 */
public class SystemException extends BaseException
{

    /** serialVersionUID */
    private static final long serialVersionUID = -228416835800684622L;

    public SystemException(String msgCode, Throwable cause, String... params) {
        super(msgCode, cause, Level.WARN, params);
    }

    public SystemException(String msgCode, String... params) {
        super(msgCode, Level.WARN, params);
    }

}
