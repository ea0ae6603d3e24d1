/*
 * Builds AJAX reply strings in object-literal form with unquoted keys: an error flag plus an
 * optional message in single quotes. Every message goes through escape first, so a quote or
 * backslash inside it cannot end the quoted text early.
 */
package com.calvono.common.util;

import org.apache.commons.lang.StringUtils;

/**
 * AJAX返回结果辅助类
 */
public class AjaxUtils {


    /** 错误提示字符串前置 */
    private static final String ERROR_PREFIX = "{error:true,errorText:'";
    /** 默认成功字符串 */
    private static final String DEFAULT_SUCCESS_STRING = "{error:false}";
    /** 有提示的成功字符串前置 */
    private static final String SUCCESS_PREFIX = "{error:false,text:'";

    /***
     * 错误结果
     * @param message 错误提示
     * @return
     */
    public static String getErrorResponse(final String message) {
        return ERROR_PREFIX + escape(message) + "'}";
    }

    /***
     * 默认成功返回结果
     * @return
     */
    public static String getDefaultSuccessResponse() {
        return DEFAULT_SUCCESS_STRING;
    }

    /***
     * 正确结果
     * @param message 自定义结果
     * @return
     */
    public static String getSuccessResponse(final String message) {
        return SUCCESS_PREFIX + escape(message) + "'}";
    }

    /** 转义单引号字符串中的反斜杠和单引号 */
    private static String escape(final String message) {
        // Backslashes are doubled before quotes are escaped; the other order would double the
        // backslash just added before each quote. For example a'b\c becomes a\'b\\c.
        return StringUtils.replace(StringUtils.replace(message, "\\", "\\\\"), "'", "\\'");
    }

}
