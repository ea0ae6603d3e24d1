/*
 * Gives the start of the current day, month and year by truncating the current time with
 * DateUtils.
 */
package com.calvono.common.util;

import java.util.Date;

/**
 * 特定日期工具类
 *
 */
public class SpecialDateUtil {

	public static Date getTodayBegin() {
		return DateUtils.truncateTime(new Date());
	}
	
	public static Date getThisMonthBegin() {
		return DateUtils.truncateMonth(new Date());
	}
	
	public static Date getThisYearBegin() {
	    return DateUtils.truncateYear(new Date());
	}
}
