/*
 * Field names for search index documents on maps, zones, zone app content and tagged users, plus
 * three charset names.
 */
package com.calvono.searcher.common;

/**
 * Only the map fields and the charset names are final; the zone, app and user field names are
 * static but can be reassigned at run time.
 */
public class SearchFieldConstants {

	/**
	 * 地图信息
	 */
	public final static String mapIdField = "ID";
	public final static String zoomLevelField = "LEVEL";
	public final static String mapNameField = "NAME";
	public final static String tagsField = "TAGS";
	public final static String latitudeField = "LATITUDE";
	public final static String longitudeField = "LONGITUDE";
	public final static String recommendField = "ISRECOMMEND";
	public final static String maxCountField = "MAXCOUNT";
	public final static String imageNameField = "IMAGENAME";
	public final static String mapTypeField = "MAPTYPE";
	public final static String viewsField = "VIEWS";
	public final static String createTimeField = "CREATEDATE";
	
	/**
	 * These are standard names accepted by java.nio.charset.Charset and String.getBytes, such as
	 * GBK for Chinese text.
	 */
	public final static String CHARSET_GBK = "GBK";
	public final static String CHARSET_UTF = "UTF-8";
	public final static String CHARSET_ISO = "ISO-8859-1";
	
	/**
	 * 圈子信息
	 */
	public static String zoneIdField = "ZONE_ID";
	/**
	 * Zone documents carry an active-score field alongside the id, name, description, tag and
	 * creation-time fields.
	 */
	public static String zoneNameField = "ZONE_NAME";
	public static String zoneDescField = "ZONE_DESC";
	public static String zoneTagField = "ZONE_TAG";
	public static String zoneCreateTimeFiled = "ZONE_CREATE_TIME";
	public static String zoneActiveScoreField = "ZONE_ACTIVE_SCORE";
	
	/**
	 * 圈子状态信息
	 */
	public static String appContentIdField = "APP_CONTENT_ID";
	public static String appTitleField = "APP_TITLE";
	public static String appContentField = "APP_CONTENT";
	public static String appCreateTimeFiled = "APP_CREATE_TIME";
	public static String appCreaterUidField = "APP_CREATER_UID";
	public static String appCodeField = "APP_CODE";
	public static String appAttachTargetIdField = "APP_ATTACH_TARGET_ID";
	public static String appAttachTargetTypeField = "APP_ATTACH_TARGET_TYPE";
	
	/**
	 * 标签化用户
	 */
	public static String userIdField = "USER_ID";
	public static String userNickNameField = "USER_NICKNAME";
	public static String userTagField = "USER_TAG";

	
}
