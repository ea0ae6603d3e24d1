/*
 * Builds an invite link as clubDomain + "/invite/icode_" + uuid, so domain "club" and uuid "u1"
 * give "club/invite/icode_u1".
 */
package com.calvono.zone.common;

public class URLBuilder {
	/**
	 * 邀请链接路径段
	 */
	public static final String inviteUrlSegment="/invite/icode_";
	public static String buildInviteUrl(String clubDomain, String uuid) {
			return clubDomain + inviteUrlSegment + uuid;
	}
}
