/*
 * Loads web environment properties once, at class load, from the first of two classpath files
 * found, and serves lookups by key. Both accessors return the same value, or null for an absent
 * key.
 */
package com.calvono.common.util;

import java.io.InputStream;
import java.util.Properties;

import org.apache.commons.io.IOUtils;

public class WebEnvUtil {

	private static final Logger log = Logger.getLogger(WebEnvUtil.class);
	
	private static String fileName = "/web_env.properties";
	
	private static String fileName2 = "/properties/web_env.properties";

	private static Properties props = new Properties();

	static {
		InputStream in = null;
		// Failures are logged, not thrown, so class loading still succeeds.
		try {
			in = WebEnvUtil.class.getResourceAsStream(fileName);
			if(in != null) {
				props.load(in);
			}else {
				in = WebEnvUtil.class.getResourceAsStream(fileName2);
				if(in != null) {
					props.load(in);
				}
			}
		} catch (Exception e) {
			log.error(e, e);
		} finally {
			IOUtils.closeQuietly(in);
		}
	}
	
	public static String getProperty(String key) {
		return props.getProperty(key);
	}
	
	public static String get(String key) {
		return props.getProperty(key);
	}
}
