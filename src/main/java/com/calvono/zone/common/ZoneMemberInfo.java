/*
 * Serializable member record of zone id, uid, role code and share model, all primitives that read
 * 0 until set; roleCode and shareModel are ints here, whereas Constants spells these codes as
 * strings.
 */
package com.calvono.zone.common;

import java.io.Serializable;

/**
 * 组区成员信息值对象
 */
public class ZoneMemberInfo implements Serializable {
	private int shareModel;
	private long zoneId;
	private long uid;
	private int roleCode;
	public int getShareModel() {
		return shareModel;
	}
	public void setShareModel(int shareModel) {
		this.shareModel = shareModel;
	}
	public long getZoneId() {
		return zoneId;
	}
	public int getRoleCode() {
		return roleCode;
	}
	public void setRoleCode(int roleCode) {
		this.roleCode = roleCode;
	}
	public void setZoneId(long zoneId) {
		this.zoneId = zoneId;
	}
	public long getUid() {
		return uid;
	}
	public void setUid(long uid) {
		this.uid = uid;
	}
}
