/*
 * Scene-module exception carrying an error code, with or without a wrapped cause; both
 * constructors only forward their arguments to BaseException.
 */
package com.calvono.karaoke.common;

import com.calvono.common.BaseException;

public class SceneException extends BaseException {
    private static final long serialVersionUID = -7503246588525489078L;

    public SceneException(String errorCode, Throwable cause) {
        super(errorCode, cause);
    }

    public SceneException(String errorCode) {
        super(errorCode);
    }
}
