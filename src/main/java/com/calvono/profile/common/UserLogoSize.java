/*
 * Avatar size values: small 30, middle 50, large 140; the fields are static but not final.
 */
package com.calvono.profile.common;

import com.calvono.common.util.Logger;

public class UserLogoSize {
	private static final Logger log = Logger.getLogger(UserLogoSize.class);
	
	public static int USER_LOGO_SMALL = 30;							// 小头像
	public static int USER_LOGO_MIDDLE = 50;							// 中头像
	public static int USER_LOGO_LARGE = 140;							// 大头像

}
