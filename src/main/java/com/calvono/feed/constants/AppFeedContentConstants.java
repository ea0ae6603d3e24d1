/*
 * Holds string keys for app feed content, each equal to a property name of AbstractDoAppContent
 * such as createUid or digestPicUrl, and inherits the creation time and logo keys.
 */
package com.calvono.feed.constants;

/**
 * 动态内容常量
 * 
 *
 */
public interface AppFeedContentConstants extends FeedContentConstant{
	
	public static final String CREATE_UID_KEY="createUid";
	public static final String CREATE_USER_NAME_KEY="createUname";
	
	public static final String APP_CONTENT_ID_KEY="appContentId";
	public static final String APP_RECORD_TITLE_KEY="appTitle";
	public static final String DIGEST_CONTENT_KEY="digestContent";
	public static final String DIGEST_PIC_URL_KEY="digestPicUrl";
	public static final String DIGEST_VEDIO_URL_KEY="digestVedioUrl";
	public static final String DIGEST_VEDIO_ZOOMOUT_PIC_URL_KEY="digestVedioZoomOutPicUrl";
	public static final String APP_NATURE_TYPE_KEY="appNatureType";
	public static final String ZONE_MEMBER_ROLE_KEY="memberRole";
	/**版本号*/
	public static final String VERSION_KEY="version";
	/**父级ID*/
	public static final String PARENT_TARGET_ID_KEY="parentTaregetId";
	/**父级类型*/
	public static final String PARENT_TARGET_TYPE_KEY="parentTaregetType";
}
