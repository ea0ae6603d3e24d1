/*
 * Holds group feed key names for the user id and name and the group id and name, plus the
 * inherited creation keys.
 */
package com.calvono.feed.constants;

/**
 * 动态群信息
 * 
 *
 */
public interface FeedGroupConstant extends FeedContentConstant{

	public static final String USER_ID_KEY="uid";
	public static final String USER_NAME_KEY="userName";
	public static final String QUN_ID_KEY="qunId";
	public static final String QUN_NAME_KEY="qunName";
}
