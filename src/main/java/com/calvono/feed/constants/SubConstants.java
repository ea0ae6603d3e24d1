package com.calvono.feed.constants;

public interface SubConstants extends FeedContentConstant{

	public static final String SUB_ID_KEY="subId";
	public static final String SUB_NAME_KEY="subName";
	public static final String TARGET_ID_KEY="targetId";
	public static final String TARGET_IDS_KEY="targetIds";
	public static final String TARGET_NAME_KEY="targetName";
	/**
	 * Holds the same string as TARGET_NAME_KEY, so these two keys write the same entry.
	 */
	public static final String TARGET_NAMES_KEY="targetName";
	public static final String SUB_TYPE_KEY="subType";
}
