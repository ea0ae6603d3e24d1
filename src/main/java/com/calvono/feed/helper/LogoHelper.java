/*
 * Builds image web paths by appending a file name to the hierarchical directory path that
 * ImageUtil derives from an id. User and zone logos use the middle logo size and the file name id
 * plus .jpg; getPicById uses the default path form and a caller-given file name.
 */
package com.calvono.feed.helper;

import com.calvono.common.util.ImageUtil;
import com.calvono.profile.common.UserLogoSize;
import com.calvono.zone.common.ZoneLogoSize;

public class LogoHelper {

	
	/**
	 * 获取 缩率图
	 * 
	 * @param uid
	 * @return
	 */
	public static String getLogoPicByUid(long uid) {
		String logoPic = String.valueOf(uid) + ".jpg";
		if (logoPic == null || "".equals(logoPic)) {
			return "";
		}
		StringBuilder fileUri = new StringBuilder();
		fileUri.append(ImageUtil.generateHierarchyImageWebPath(uid, UserLogoSize.USER_LOGO_MIDDLE))
		.append(logoPic);
		return fileUri.toString();
	}

	/**
	 * 获取 圈子中等缩率图
	 * 
	 * @param zid
	 * @return
	 */
	public static String getLogoPicByZid(long zid) {
		String logoPic = String.valueOf(zid) + ".jpg";
		if (logoPic == null || "".equals(logoPic)) {
			return "";
		}
		StringBuilder fileUri = new StringBuilder();
		fileUri.append(ImageUtil.generateHierarchyImageWebPath(zid, ZoneLogoSize.ZONE_LOGO_MIDDLE))
		.append(logoPic);
		return fileUri.toString();
	}
	
	
	/**
	 * A null or empty file name yields an empty string instead of a bare directory path.
	 */
	public static String getPicById(long id, String pic) {
		if (pic == null || "".equals(pic)) {
			return "";
		}
		StringBuilder fileUri = new StringBuilder();
		fileUri.append(ImageUtil.generateHierarchyImageWebPath(id))
		.append(pic);
		return fileUri.toString();
	}
}
