/*
 * Shared codes for zones: audit states, zone type flags, member role codes, identity keys, reply
 * target types, join, share and reply models, event-creation thresholds, zone status and list
 * order tags. ZoneVisiter.parseRoleCode and ZoneRole.parse match role codes by these exact
 * strings, and the event-creation values reuse the same digits as the role codes.
 * ZonePermissionJudge.isPublicZone relies on SHARE_MODEL_PUBLIC and VIEW_MODEL_PUBLIC both being
 * "1".
 */
package com.calvono.zone.common;

/**
 * Most codes are strings, but audit status, reply model and zone status are ints, so each value
 * must be compared in its own type: the int 1 never equals the string "1". REPLY_TARGET_NOTICE is
 * upper case while the other reply targets are lower case, and matching with equals is
 * case-sensitive, so "notice" would not match it. AUDIT_STATUS_ALL is -1, so it cannot clash with
 * the three real states 0 to 2.
 */
public class Constants {
	
	/**
	 * 审核状态-全部
	 */
	public static final int AUDIT_STATUS_ALL = -1;
	
	/**
	 * 审核状态-未审核
	 */
	public static final int AUDIT_STATUS_UNPROCESSED = 0;
	
	/**
	 * 审核状态-同意
	 */
	public static final int AUDIT_STATUS_ACCEPTED = 1;
	
	/**
	 * 审核状态-拒绝
	 */
	public static final int AUDIT_STATUS_REJECTED = 2;
	
	/**
	 * 组区分类型标示: 全部
	 */
	public static final String FLAG_ZONE_TYPE_ALL = "A";
	
	/**
	 * 组区分类型标示:　群
	 */
	public static final String FLAG_ZONE_TYPE_QUN = "Q";
	
	/**
	 * 组区分类型标示:　活动
	 * 与event_开头的区别
	 */
	public static final String FLAG_ZONE_TYPE_EVENT = "E";
	
	/**
	 * 组区分类型标示:　私人
	 * 与collection_开头的区别
	 * */
	public static final String FLAG_ZONE_TYPE_PERSON = "P";
	
	/**
	 * 社区-角色代号: 创建者
	 */
	public static final String ROLE_CODE_MASTER = "9";
	
	/**
	 * 社区-角色代号: 管理员
	 */
	public static final String ROLE_CODE_MANAGER = "8";
	
	/**
	 * 社区-角色代号: VIP，此代号同时代表VIP用户
	 */
	public static final String ROLE_CODE_VIP = "5";
	
	/**
	 * 社区-角色代号: 普通成员
	 */
	public static final String ROLE_CODE_NORMAL = "1";
	
	/**
	 * 识别码: 群
	 */
	public static final String IDENTITY_ZONE = "zone.zone_identity";
	
	/**
	 * 识别码: TAG
	 */
	public static final String IDENTITY_TAG = "zone.tag_identity";

	/**
	 * 识别码: 社区成员角色
	 */
	public static final String IDENTITY_ZONE_MEMBER_ROLE = "zone.zone_member_role_identity";
	
	/**
	 * 识别码: 社区成员
	 */
	public static final String IDENTITY_ZONE_MEMBER = "zone.zone_member_identity";
	
	/**
	 * 识别码: 回复
	 */
	public static final String IDENTITY_REPLY = "zone.reply_identity";
	
	/**
	 * 识别码: 审核
	 */
	public static final String IDENTITY_AUDIT = "zone.audit_identity";
	
	/**
	 * 回复类型:投票
	 */
	public static final String REPLY_TARGET_VOTE = "vote";
	/**
	 * 回复类型:话题
	 */
	public static final String REPLY_TARGET_TOPIC = "topic";
	/**
	 * 回复类型:转帖动态
	 */
	public static final String REPLY_TARGET_REPASTE = "repaste";
	/**
	 * 回复类型:公告
	 */
	public static final String REPLY_TARGET_NOTICE = "NOTICE";
	
	
	/**
	 * 加入模式:任何人可加入
	 */
	public static final String JOIN_MODEL_ANYONE = "1";
	
	/**
	 * 加入模式:同意后加入
	 */
	public static final String JOIN_MODEL_AGREED = "2";
	
	/**
	 * 加入模式:仅受邀加入
	 */
	public static final String JOIN_MODEL_INVITED = "3";
	
	/**
	 * 分享/邀请模式：公开
	 */
	public static final String SHARE_MODEL_PUBLIC = "1";
	
	/**
	 * 分享/邀请模式：私有
	 */
	public static final String SHARE_MODEL_PRIVATE = "0";
	
	/**
	 * 旧群分享模式：公开
	 */
	public static final String VIEW_MODEL_PUBLIC = "1";
	
	/**
	 * 旧群分享模式：私有
	 */
	public static final String VIEW_MODEL_PRIVATE = "0";
	/**
	 * 回复模式：公开
	 */
	public static final int REPLY_MODEL_PUBLIC = 1;
	
	/**
	 * 回复模式：私有
	 */
	public static final int REPLY_MODEL_PRIVATE = 0;
	
	/**
	 * 社区内活动创建权限-任何人都可以创建
	 */
	public static final String CREATE_EVENT_BY_ANY_MEMBER = "1";
	
	/**
	 * 社区内活动创建权限-VIP及其以上才能创建
	 */
	public static final String CREATE_EVENT_BY_OVER_VIP = "5";
	
	/**
	 * 社区内活动创建权限-管理员及其以上才能创建
	 */
	public static final String CREATE_EVENT_BY_OVER_MANAGER = "8";
	
	/**
	 * 社区内活动创建权限-社长才能创建
	 */
	public static final String CREATE_EVENT_BY_MASTER = "9";
	
	/**
	 * 社区正常状态
	 */
	public static final int ZONE_STATUS_OK = 1;
	
	/**
	 * 社区关闭状态
	 */
	public static final int ZONE_STATUS_CLOSE = 0;

	/**
	 * 社区排序标示-热门
	 */
	public static final String ZONE_ORDER_TAG_HOT = "hot";

	/**
	 * 社区排序标示-最新创建
	 */
	public static final String ZONE_ORDER_TAG_NEW = "new";
}
