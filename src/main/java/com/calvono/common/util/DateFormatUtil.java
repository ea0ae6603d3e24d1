/*
 * Turns a Date into text with SimpleDateFormat patterns and returns an empty string for a null
 * date. Each call builds a new formatter, so no SimpleDateFormat instance is shared between
 * threads, and all output uses the default time zone.
 */
package com.calvono.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期、时间处理函数
 */
public class DateFormatUtil {

    /**
     * 格式化日期.
     * @param now 当前日期
     * @param template 格式
     * @return 格式化后的字符串
     */
    public static String format(Date now, String template) {
        if (now == null) {
            return "";
        }
        // The template is not checked here; an invalid pattern makes the SimpleDateFormat
        // constructor throw IllegalArgumentException.
        return new SimpleDateFormat(template).format(now);
    }

    /**
     * 格式化日期和时间
     * @param now 当前时间
     * @return 例如<code>2010-11-22 09:20:32</code>
     */
    public static String formatDateTime(Date now) {
        if (now == null) {
            return "";
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatter.format(now);
    }

    /**
     * 格式化日期
     * @param now 当前时间
     * @return 例如<code>2010-11-22</code>
     */
    public static String formatDate(Date now) {
        if (now == null) {
            return "";
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(now);
    }

    /**
     * Four-digit year followed by two-digit month with no separator, so November 2010 gives
     * 201011; a null date gives an empty string.
     */
    public static String formatMonth(Date now) {
        if (now == null) {
            return "";
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMM");
        return formatter.format(now);
    }

    /**
     * 获取时钟
     * @param now
     * @return
     */
    public static String formatHour(Date now) {
        if (now == null) {
            return "";
        }
        // Pattern H is the hour of day from 0 to 23 without padding, so 09:20 gives 9 and 21:05
        // gives 21.
        SimpleDateFormat formatter = new SimpleDateFormat("H");
        return formatter.format(now);
    }
}
