package com.calvono.common.util;

import java.text.DecimalFormat;
import java.text.ParseException;

/**
 * 货币形式输出和读取
 */
public class CurrencyFormat {
    
    /** 默认的纳里币模式 */
    private static final String DEFAULT_NALIBI_PATTERN = "#.##";
    
    /***
     * 格式化输出
     * @param amount 被格式化的货币数额
     * @param pattern 格式
     * @return 返回结果
     */
    public static String format(double amount, String pattern) {
        DecimalFormat df = new DecimalFormat(pattern);
        return df.format(amount);
    }
    
    /***
     * 格式化输出
     * @param amount 被格式化的货币数额
     * @return 返回结果, DEFAULT_NALIBI_PATTERN格式
     */
    public static String format(double amount) {
        // "#.##" keeps at most two decimals and drops trailing zeros: 3.10 prints as "3.1", 2.0 as
        // "2".
        DecimalFormat df = new DecimalFormat(DEFAULT_NALIBI_PATTERN);
        return df.format(amount);
    }
    
    /**
     * 解析字串数据
     * @param amountStr
     * @param pattern
     * @return
     * @throws ParseException
     */
    public static double parse(String amountStr, String pattern) throws ParseException {
        DecimalFormat df = new DecimalFormat(pattern);
        return df.parse(amountStr).doubleValue();
    }
    
    /**
     * 解析字串数据
     * @param amountStr
     * @return
     * @throws ParseException
     */
    public static long parse(String amountStr) throws ParseException {
        DecimalFormat df = new DecimalFormat(DEFAULT_NALIBI_PATTERN);
        // longValue truncates the fraction, so "12.99" returns 12.
        return df.parse(amountStr).longValue();
    }

}
