/*
 * Shared integer result codes: validation outcomes count up from 0 for success, and default client
 * response codes are negative.
 */
package com.calvono.center.model;

public class Constant {
	
	//多个客户端自定义的验证结果
	public static final int VALIDATE_RESULT_SUCCESS = 0;
	public static final int VALIDATE_RESULT_NOTMATCH = 1;
	public static final int VALIDATE_RESULT_APPNOTEXIST = 2;
	
	//默认的客户端的response code
	public static final int RESULT_COMMON_INVALIDAPP = -1;
	public static final int RESULT_COMMON_INVALIDACTION = -2;
	
	
}
