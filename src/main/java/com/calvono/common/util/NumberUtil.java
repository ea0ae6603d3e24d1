package com.calvono.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 数字处理工具类
 *
 */
public class NumberUtil {

	private static final BigDecimal INT100 = new BigDecimal(100);

	/**
	 * A DecimalFormat is not thread-safe, so the format overloads that use this shared instance
	 * are synchronized.
	 */
	static final DecimalFormat twoDigitFormat = new DecimalFormat("#.##");
	static {
		twoDigitFormat.setRoundingMode(RoundingMode.HALF_UP);
	}

	/**
	 * 计算绝对值
	 * @param decimal
	 * @return
	 */
	public static BigDecimal abs(BigDecimal decimal) {
		return decimal == null ? null : decimal.abs();
	}

	/**
	 * 数字四舍五入,最多保留两位小数<br>
	 * decimal为空值时返回空字符串, 为字符串时原样返回, 无法格式化时返回空字符串
	 *
	 * @param decimal
	 * @return 最多保留两位小数的数字字符串
	 */
	public static synchronized String format(Object decimal) {
		if(decimal == null) {
			return "";
		}
		if(decimal instanceof String) {
			return (String)decimal;
		}
		try {
			// Any Number is accepted, e.g. 1.005 gives "1.01" with HALF_UP and 2.50 gives "2.5".
			// For a non-Number the exception is swallowed and "" is returned.
			return twoDigitFormat.format(decimal);
		} catch (Exception e) {
		}
		return "";
	}

	/**
	 * 计算百分比
	 * @param decimal
	 * @return
	 */
	public static BigDecimal percent(BigDecimal decimal) {
		if(decimal == null) {
			return null;
		}
		return decimal.multiply(INT100);
	}

	/**
	 * Scales by 100 and keeps one decimal, e.g. 0.1234 gives "12.3".
	 */
	public static String percentString(BigDecimal decimal) {
		if(decimal == null) {
			return null;
		}
		return NumberUtil.format(decimal.multiply(INT100), "##.#");
	}

	/**
	 * 数字按指定格式四舍五入<br>
	 * decimal为空值时返回空字符串, 为字符串时原样返回, 无法格式化时返回空字符串
	 *
	 * @param decimal
	 * @param format 四舍五入的格式, 例如: 0.00 或 0 或 #.${字符}
	 * @return 按format格式化后的数字字符串
	 */
	public static String format(Object decimal, String format) {
		if(decimal == null) {
			return "";
		}
		if(decimal instanceof String) {
			return (String)decimal;
		}
		try {
			// A new formatter is built on each call, with the HALF_UP rounding of twoDigitFormat.
			DecimalFormat df = new DecimalFormat(format);
			df.setRoundingMode(RoundingMode.HALF_UP);
			return df.format(decimal);
		} catch (Exception e) {
		}
		return "";
	}

	/**
	 * 格式化为两位小数
	 * @param decimal
	 * @return
	 */
	public static synchronized String format(long decimal) {
		return twoDigitFormat.format(decimal);
	}

	/**
	 * 格式化为两位小数
	 *
	 * @param decimal
	 * @return
	 */
	public static synchronized String format(int decimal) {
		return twoDigitFormat.format(decimal);
	}


	/**
	 * 格式化为两位小数
	 * @param decimal
	 */
	public static synchronized String format(double decimal) {
		return twoDigitFormat.format(decimal);
	}

	public static void main(String[] args) {
		System.out.println(format(new BigDecimal(0)));
		System.out.println(format(new BigDecimal(0.177)));
		System.out.println(format(new BigDecimal(1.111)));
		System.out.println(format(new BigDecimal(1.91111111E07)));
		System.out.println(format(new BigDecimal("19111111.1")));
		System.out.println(format(new BigDecimal("19111111.124")));
		System.out.println(format(new BigDecimal("19111111.235")));
		System.out.println(format(new BigDecimal("1911111199")));
		System.out.println(format(new BigDecimal("888888888888882222222")));
		System.out.println(new BigDecimal("88888888888888888888").add(new BigDecimal(1)));

		for (int i = 0; i < 10; i++) {
			new Thread(new Runnable() {
				public void run() {
					int i = 0;
					while (i++ < 100000) {
						long t = System.currentTimeMillis();
						String tt = format(new BigDecimal(t));
						if(!String.valueOf(t).equals(tt)) {
							System.err.println("Error");
						}
					}
				}
			}).start();
		}

	}

}
