/*
 * Decides once, at class load, whether the code runs in a test environment by reading is_test from
 * the first of two classpath property files found. The three accessors only report that cached
 * flag.
 */
package com.calvono.common.util;

import java.io.InputStream;
import java.util.Properties;

import org.apache.commons.io.IOUtils;

/**
 * 判断测试时需要用的工具.<br>
 * is_test被标注为true,则当前为测试环境<br>
 * 
 * 
 */
public class TestUtil {

	private static final String TRUE = "true";

	private static final String IS_TEST = "is_test";

	private static final Logger log = Logger.getLogger(TestUtil.class);

	private static String fileName = "/is_test.properties";
	
	private static String fileName2 = "/properties/is_test.properties";

	private static boolean isTest = false;

	static {
		Properties urls = new Properties();
		InputStream in = null;
		// The second path is tried only when the first is absent. Any load failure is logged and
		// leaves the flag false.
		try {
			in = TestUtil.class.getResourceAsStream(fileName);
			if (in != null) {
				urls.load(in);
			} else {
				in = TestUtil.class.getResourceAsStream(fileName2);
				if (in != null) {
					urls.load(in);
				}
			}
		} catch (Exception e) {
			log.error(e, e);
		} finally {
			IOUtils.closeQuietly(in);
		}

		// Only the exact lowercase value true sets the flag. A missing file, a missing key or any
		// other value such as TRUE leaves it false.
		String isTestString = urls.getProperty(IS_TEST);
		if (TRUE.equals(isTestString)) {
			isTest = true;
		}
	}

	/**
	 * 判断当前是否为测试环境.<br>
	 * 
	 * @return
	 */
	public static boolean isTest() {
		return isTest;
	}

	/**
	 * 判断当前是否为测试环境.<br>
	 * 
	 * 跟isTest()作用一样.<br>
	 * isT(): test<br>
	 * isF(): online<br>
	 * 
	 * @return
	 */
	public static boolean isT() {
		return isTest;
	}

	/**
	 * 判断当前是否为生产环境.<br>
	 * 
	 * 跟isTest()反着做.<br>
	 * isT(): test<br>
	 * isF(): online<br>
	 * @return 当前是生产时为true,是测试时为false.
	 */
	public static boolean isF() {
		return isTest ? false : true;
	}
}
