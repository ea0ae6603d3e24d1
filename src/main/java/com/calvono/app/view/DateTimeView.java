/*
 * Pairs a date with a today or yesterday label, worked out once in the constructor against the
 * current clock.
 */
package com.calvono.app.view;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.time.DateUtils;

public class DateTimeView implements Serializable
{
	private static final long serialVersionUID = -3803111948780641850L;
	
	private static final String OFFSET_TODAY = "today";
	private static final String OFFSET_YESTERDAY = "yesterday";
	
	/**时间*/
	private Date date;
	/**日期偏移描述:[today,yesterday]*/
	private String offsetDay;
	
	/**
	 * 构造函数时，同时得到该日期的日期偏移描述
	 * @param date
	 */
	public DateTimeView(Date date)
	{
		// A null date leaves both fields null.
		if (date == null)
			return;
		this.date = date;
		Date now = new Date(System.currentTimeMillis());
		// Adding a day matches yesterday: a date on the 4th plus one day falls on the 5th, the
		// same day as now on the 5th. Other days leave offsetDay null.
		if (DateUtils.isSameDay(this.date, now))
			this.offsetDay = OFFSET_TODAY;
		else if (DateUtils.isSameDay(DateUtils.addDays(this.date, 1), now))
			this.offsetDay = OFFSET_YESTERDAY;
	}

	/**
	 * 时间
	 * @return
	 */
	public Date getDate()
	{
		return date;
	}
	/**
	 * Does not recompute offsetDay.
	 */
	public void setDate(Date date)
	{
		this.date = date;
	}
	
	/**
	 * 时间偏移描述
	 * @return
	 */
	public String getOffsetDay()
	{
		return offsetDay;
	}
	public void setOffsetDay(String offsetDay)
	{
		this.offsetDay = offsetDay;
	}
}
