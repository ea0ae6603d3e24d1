/*
 * Holds the platform line separator, read once from line.separator when the class loads.
 */
package com.calvono.common.constant;

/**
 * System-wide constants.
 */
public class SystemConstants {

	public static final String LINE_SEPARATOR = System.getProperty("line.separator");

}
