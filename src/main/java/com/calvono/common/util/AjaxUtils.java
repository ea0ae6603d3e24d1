package com.calvono.common.util;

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
        // The message is inserted between single quotes as is, so a quote inside it ends the text
        // value early.
        return ERROR_PREFIX + message + "'}";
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
        return SUCCESS_PREFIX + message + "'}";
    }

}
