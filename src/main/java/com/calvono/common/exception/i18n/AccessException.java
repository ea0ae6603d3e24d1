/*
 * Business exception with the fixed message code "module-cannot-visit"; the controller exception
 * handler answers it with 401 for Ajax requests.
 */
package com.calvono.common.exception.i18n;

/**
 * 未授权访问
 */
public class AccessException extends BusinessException
{

    /** serialVersionUID */
    private static final long serialVersionUID = -2870035979652023966L;

    private static final String MSG_CODE = "module-cannot-visit";

    public AccessException() {
        super(MSG_CODE);
    }

}
