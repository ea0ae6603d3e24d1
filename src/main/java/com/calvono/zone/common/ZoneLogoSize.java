/*
 * Three logo size values: 30, 50 and 140. The fields are static but not final, so a change made
 * anywhere applies to every reader.
 */
package com.calvono.zone.common;

import com.calvono.common.util.Logger;

/**
 * 组区Logo大小
 */
public class ZoneLogoSize {
	
	private static final Logger log = Logger.getLogger(ZoneLogoSize.class);
	/**
	 * 小
	 */
	public static int ZONE_LOGO_SMALL = 30;
	
	/**
	 * 中
	 */
	public static int ZONE_LOGO_MIDDLE = 50;
	
	/**
	 * 大
	 */
	public static int ZONE_LOGO_LARGE = 140;
	
}
