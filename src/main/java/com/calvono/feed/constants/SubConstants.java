package com.calvono.feed.constants;

public interface SubConstants extends FeedContentConstant{

	public static final String SUB_ID_KEY="subId";
	public static final String SUB_NAME_KEY="subName";
	public static final String TARGET_ID_KEY="targetId";
	public static final String TARGET_IDS_KEY="targetIds";
	public static final String TARGET_NAME_KEY="targetName";
	/**
	 * The list of target names, kept apart from the single name of TARGET_NAME_KEY.
	 */
	public static final String TARGET_NAMES_KEY="targetNames";
	public static final String SUB_TYPE_KEY="subType";
}
