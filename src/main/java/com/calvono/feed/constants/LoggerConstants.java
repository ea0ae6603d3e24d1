/*
 * Holds three short names for logging: filter, feed and receiver.
 */
package com.calvono.feed.constants;

public class LoggerConstants {

	public static final String FILTER="filter";
	
	public static final String FEED="feed";
	
	public static final String RECEIVER="receiver";
}
