/*
 * Loads system.properties from the classpath root once, during class initialisation, and serves
 * its values through the shared instance. If the file is missing or loading fails, the properties
 * stay empty and getString returns null for every key.
 */
package com.calvono.common.util;

import java.io.InputStream;
import java.util.Properties;

/**
 * 读取classpath根下的system.properties
 */
public class PropertyConfig {

	private static final Logger log = Logger.getLogger(PropertyConfig.class);

	/**
	 * Must stay below log: static fields initialise in order, and the constructor's catch block
	 * uses log.
	 */
	private static final PropertyConfig instance = new PropertyConfig("/system.properties");

	private final Properties props = new Properties();

	private PropertyConfig(String fileName) {
		try {
			// The leading slash makes the lookup start at the classpath root rather than this
			// class's package.
			InputStream in = PropertyConfig.class.getResourceAsStream(fileName);
			if (in != null) {
				props.load(in);
				in.close();
			}
		} catch (Exception e) {
			log.error(e, e);
		}
	}

	public static PropertyConfig getInstance() {
		return instance;
	}

	public String getString(String key) {
		return props.getProperty(key);
	}
}
