/*
 * Shared zero-length Object and String arrays for callers that need an empty array without
 * allocating a new one.
 */
package com.calvono.common.constant;

public class DataTypeConstants {

	public static final Object[] EMPTY_OBJECT_ARR = new Object[] {};

	public static final String[] EMTPY_STR_ARR = new String[] {};

}
