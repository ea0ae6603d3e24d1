/*
 * Holds key names for forward content that match the properties of AbstractCreateForwardContent,
 * such as comments, orignerId and attachPlatformType.
 */
package com.calvono.feed.constants;

public interface CreateForwardConstants extends AppFeedContentConstants{

	public static final String COMMENTS_KEY="comments";
	
	public static final String ATTACH_TARGET_ID_KEY="attachTargetId";
	public static final String ATTACH_PLATFORM_TYPE_KEY="attachPlatformType";
	public static final String ATTACH_TARGET_NAME_KEY="attachTargetName";
	
	/**
	 * Redeclares the inherited key with the same value, so either reference gives the same string.
	 */
	public static final String APP_NATURE_TYPE_KEY="appNatureType";
	
	public static final String ORIGINER_NAME_KEY="orignerName";
	public static final String ORIGINER_ID_KEY="orignerId";

	public static final String COMMENTS_ID_KEY="commentsId";
	public static final String MEMBER_ROLE_KEY="memberRole";
}
