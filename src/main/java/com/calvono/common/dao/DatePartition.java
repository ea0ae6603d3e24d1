/*
 * Maps dates to table-name suffixes for tables that each cover a fixed run of months, three by
 * default. A date's month is rounded up to its block, so month 8 falls in months 7 to 9.
 * TableSuffix encodes a block as its year, first month and last month. A range walks block by
 * block from the first date's block to the last date's block, and afterPropertiesSet checks the
 * block length and begin month.
 */
package com.calvono.common.dao;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.InitializingBean;

/**
 * 按照日期进行分表
 */
public class DatePartition implements InitializingBean {

	private static final int MONTH_COUNT_OF_YEAR = 12;

	/**
	 * One block of months within one year; months run from 1 to 12, and the block length must
	 * divide 12.
	 */
	private static class TableSuffix implements Comparable<TableSuffix> {

		private int year;
		private int monthBegin;
		private int monthEnd;
		private int tableCount;

		public TableSuffix(int year, int monthBegin, int monthEnd) {
			this.year = year;
			this.monthBegin = monthBegin;
			this.tableCount = monthEnd - monthBegin + 1;
			// This check runs before the modulo below: begin after end gives a count of zero or
			// less, and a count of zero would otherwise divide by zero.
			if (monthBegin > monthEnd) {
				throw new IllegalArgumentException("");
			}
			double count = MONTH_COUNT_OF_YEAR % tableCount;
			if (count != 0) {
				throw new IllegalArgumentException("Illegal tableCount: "
						+ tableCount
						+ " , tableCount must be divided by 12");
			}
			this.monthEnd = monthEnd;
		}

		public int getYear() {
			return year;
		}

		public int getMonthBegin() {
			return monthBegin;
		}

		public int getMonthEnd() {
			return monthEnd;
		}

		public String getTableSuffix() {
			// Year 2012 with months 4 to 6 gives 2012*10000 + 400 + 6 = 20120406.
			return String.valueOf(year * 10000 + monthBegin * 100 + monthEnd);
		}

		/**
		 * Moves the given suffix forward by this block's length, wrapping into the next year. With
		 * 3-month blocks, 2010 months 10-12 becomes 13-15 and then wraps to 2011 months 1-3.
		 */
		public TableSuffix getNextTableSuffix(TableSuffix suffix) {
			int monthBegin = suffix.getMonthBegin() + tableCount;
			int monthEnd = suffix.getMonthEnd() + tableCount;
			int year = suffix.getYear();
			if (monthBegin >= MONTH_COUNT_OF_YEAR) {
				monthBegin -= MONTH_COUNT_OF_YEAR;
				monthEnd -= MONTH_COUNT_OF_YEAR;
				year = suffix.getYear() + 1;
			}
			return new TableSuffix(year, monthBegin, monthEnd);
		}

		public int getTableCount() {
			return tableCount;
		}

		@Override
		public int compareTo(TableSuffix suffix) {
			if (suffix == null) {
				throw new NullPointerException("Table suffix is null!");
			}
			// Blocks of different lengths cannot be ordered, so such a comparison is rejected.
			if (tableCount != suffix.getTableCount()) {
				throw new IllegalArgumentException(
						"Can't compared to suffix: "
								+ suffix
								+ " ,becuase their table count is not equal!");
			}

			if (year < suffix.year) {
				return -1;
			} else if (year == suffix.year) {
				// Within one year, order and equality depend on the first month alone.
				int monthBegin = suffix.getMonthBegin();
				if (this.monthBegin < monthBegin) {
					return -1;
				} else if (this.monthBegin == monthBegin) {
					return 0;
				} else {
					return 1;
				}
			} else {
				return 1;
			}
		}
		
		@Override
		public boolean equals(Object obj) {
			if(this == obj) {
				return true;
			}

			if (!(obj instanceof TableSuffix)) {
				return false;
			}
			
			TableSuffix another = (TableSuffix)obj;
			if(year == another.getYear()
					&& monthBegin == another.getMonthBegin()
					&& monthEnd == another.getMonthEnd()) {
				return true;
			}
			
			return false;
		}
		
		@Override
		public String toString() {
			return "Table count<<Year: " + year + ", monthBegin: " + monthBegin
					+ ", monthEnd: " + monthEnd + ">>";
		}
	}

	/**
	 * Earliest year that getTableSuffies accepts for its from date.
	 */
	private int beginYear = 2010;

	private int beginMonth = 1;

	private int tableMonthCount = 3;

	private static class MonthYear {
		private int year;
		private int month;

		public MonthYear(int year, int month) {
			this.year = year;
			this.month = month;
		}

		public int getYear() {
			return year;
		}

		public int getMonth() {
			return month;
		}
	}

	/**
	 * Calendar months count from 0, hence the +1; the default time zone decides which month a date
	 * falls in.
	 */
	private MonthYear getMonthYear(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		return new MonthYear(cal.get(Calendar.YEAR),
				cal.get(Calendar.MONTH) + 1);
	}

	public String getTableSuffix(Date date) {
		MonthYear monthYear = getMonthYear(date);
		TableSuffix suffix = getTableSuffix(monthYear);
		return suffix.getTableSuffix();
	}

	/**
	 * Throws if from is after to or falls before beginYear; to is not checked against beginYear.
	 */
	public List<String> getTableSuffies(Date from, Date to) {
		if (from.compareTo(to) > 0) {
			throw new IllegalArgumentException("");
		}
		MonthYear fromYearMonth = getMonthYear(from);
		int fromYear = fromYearMonth.getYear();
		if (fromYear < beginYear) {
			throw new IllegalArgumentException("");
		}
		int fromMonth = fromYearMonth.getMonth();
		MonthYear toYearMonth = getMonthYear(to);
		int toYear = toYearMonth.getYear();
		int toMonth = toYearMonth.getMonth();
		// The month distance is used only to size the list: 2010-08 to 2012-06 gives 12*2 + (6-8)
		// = 22, and 22/3 + 1 = 8 suffixes.
		int diff = MONTH_COUNT_OF_YEAR * (toYear - fromYear)
				+ (toMonth - fromMonth);
		int size = (diff / tableMonthCount) + 1;
		List<String> suffixList = new ArrayList<String>(size);
		TableSuffix fromSuffix = getTableSuffix(fromYearMonth);
		TableSuffix toSuffix = getTableSuffix(toYearMonth);
		// The loop includes the block that holds to.
		while (fromSuffix.compareTo(toSuffix) <= 0) {
			suffixList.add(fromSuffix.getTableSuffix());
			fromSuffix = fromSuffix.getNextTableSuffix(fromSuffix);
		}
		return suffixList;
	}

	private TableSuffix getTableSuffix(MonthYear monthYear) {
		int month = monthYear.getMonth();
		// Rounds the month up to its block number: month 8 with 3-month blocks gives ceil(2.67) =
		// 3, which means months 7 to 9.
		double fromTimesDouble = (double) month / tableMonthCount;
		int fromTimes = (int) Math.ceil(fromTimesDouble);
		int fromMonthBegin = (fromTimes - 1) * tableMonthCount + 1;
		int fromMonthEnd = fromTimes * tableMonthCount;
		return new TableSuffix(monthYear.getYear(), fromMonthBegin,
				fromMonthEnd);
	}

	public static void main(String[] args) {
		DatePartition partition = new DatePartition();
		Date date = new Date();
		String suffix = partition.getTableSuffix(date);
		System.out.println(suffix);

		Calendar fromCal = Calendar.getInstance();
		// Day 0 of a month is the last day of the month before, so the range runs from 31 August
		// 2010 to 30 June 2012 and prints 20100709 through 20120406.
		fromCal.set(2010, 8, 0);
		Date fromDate = fromCal.getTime();
		Calendar toCal = Calendar.getInstance();
		toCal.set(2012, 6, 0);
		Date toDate = toCal.getTime();
		List<String> tableSuffixes = partition.getTableSuffies(fromDate, toDate);
		for (String suffixStr : tableSuffixes) {
			System.out.println("Table suffix: " + suffixStr);
		}
	}

	@Override
	public void afterPropertiesSet() throws Exception {
		// The block length must divide 12, so it can be 1, 2, 3, 4, 6 or 12.
		double count = MONTH_COUNT_OF_YEAR % tableMonthCount;
		if (count != 0) {
			throw new IllegalArgumentException("Illegal tableMonthCount: "
					+ tableMonthCount
					+ " , tableMonthCount must be divided by 12");
		}
		
		// This is integer division, so the result is 0 only when beginMonth is below
		// tableMonthCount; with the defaults, 1/3 = 0.
		double begin = beginMonth/ tableMonthCount;
		if(begin != 0) {
			throw new IllegalArgumentException("Illegal beginMoth: " + beginMonth + ", please take care that begin month should be indexed from 1, and begin month count must be times of tableMonthCount.");
		}
	}

}
