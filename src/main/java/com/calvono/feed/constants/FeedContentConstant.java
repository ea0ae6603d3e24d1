/*
 * Holds base keys for creation time and creator logo, a date-time pattern and the current content
 * version.
 */
package com.calvono.feed.constants;

public interface FeedContentConstant {

	public static final String DATE_PATTERN="yyyy-MM-dd HH:mm:ss";
	public static final String CREATE_TIME_KEY="createTime";
	public static final String CREATE_LOGO_URL_KEY="createLogoUrl";
	/**当前版本号*/
	public static final int CURRENT_VERSION=1;
}
