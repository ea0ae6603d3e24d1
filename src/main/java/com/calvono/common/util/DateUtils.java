/*
 * Date helpers: a fixed HTTP-format date for expiry headers, truncation to day, month or year, and
 * flooring a time to fixed-length units counted from a start.
 */
package com.calvono.common.util;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.lang.time.FastDateFormat;

/**
 * 日期截取工具
 */
public class DateUtils {

	/**
	 * FastDateFormat is thread-safe, so one shared instance serves every caller.
	 */
	private static final FastDateFormat HTTP_DATE = FastDateFormat.getInstance("EEE, dd MMM yyyy HH:mm:ss 'GMT'",
			TimeZone.getTimeZone("GMT"), Locale.US);

	/**
	 * 2000年的一个HTTP日期,用作过期时间
	 */
	public static String get2000() {
		Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.US);
		// clear zeroes the time fields, so the result is exactly "Sat, 01 Jan 2000 00:00:00 GMT".
		c.clear();
		c.set(2000, Calendar.JANUARY, 1);
		return HTTP_DATE.format(c.getTime());
	}

	/** 截到当天0点 */
	public static Date truncateTime(Date date) {
		// Truncation uses the JVM's default time zone, not GMT.
		return org.apache.commons.lang.time.DateUtils.truncate(date, Calendar.DATE);
	}

	/** 截到当月1日 */
	public static Date truncateMonth(Date date) {
		return org.apache.commons.lang.time.DateUtils.truncate(date, Calendar.MONTH);
	}

	/** 截到当年1月1日 */
	public static Date truncateYear(Date date) {
		return org.apache.commons.lang.time.DateUtils.truncate(date, Calendar.YEAR);
	}

	/**
	 * 以start为起点、unit毫秒为单位,截到time所在单位的起点
	 */
	public static Date truncateToTimeUnit(Date start, long unit, Date time) {
		long diff = time.getTime() - start.getTime();
		// Floor division, so times before start round down. With start 0 and unit 10, time 25
		// gives 20 and time -3 gives (-3-10+1)/10 = -1, that is -10.
		long units = diff >= 0 ? diff / unit : (diff - unit + 1) / unit;
		return new Date(start.getTime() + units * unit);
	}
}
