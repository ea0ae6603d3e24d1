/*
 * Carries per-user flags marking which kinds of divide apply to a uid, plus whether the user is a
 * room owner; all flags start false.
 */
package com.calvono.payms.divide.model;

import java.io.Serializable;

public class UserDividePassport implements Serializable {

	private static final long serialVersionUID = 267454607899203085L;

	private Long uid;

	public boolean isRoomOwner() {
		return isRoomOwner;
	}

	public void setRoomOwner(boolean isRoomOwner) {
		this.isRoomOwner = isRoomOwner;
	}

	private boolean isEmceeChargeDivide;

	private boolean isRoomOwnerChargeDivide;

	private boolean isEmceeBaseDivide;

	private boolean isGiftDivide;

	/**
	 * Separate from isRoomOwnerChargeDivide; setting one does not change the other.
	 */
	private boolean isRoomOwner;

	public Long getUid() {
		return uid;
	}

	public void setUid(Long uid) {
		this.uid = uid;
	}

	/**
	 * Derived, with no field or setter of its own: true when either the emcee or the room owner
	 * charge flag is set. The room owner, base and gift flags do not affect it.
	 */
	public boolean isChargeDivide() {
		return isEmceeChargeDivide || isRoomOwnerChargeDivide;
	}

	public boolean isEmceeChargeDivide() {
		return isEmceeChargeDivide;
	}

	public void setEmceeChargeDivide(boolean isEmceeChargeDivide) {
		this.isEmceeChargeDivide = isEmceeChargeDivide;
	}

	public boolean isRoomOwnerChargeDivide() {
		return isRoomOwnerChargeDivide;
	}

	public void setRoomOwnerChargeDivide(boolean isRoomOwnerChargeDivide) {
		this.isRoomOwnerChargeDivide = isRoomOwnerChargeDivide;
	}

	public boolean isEmceeBaseDivide() {
		return isEmceeBaseDivide;
	}

	public void setEmceeBaseDivide(boolean isEmceeBaseDivide) {
		this.isEmceeBaseDivide = isEmceeBaseDivide;
	}

	public boolean isGiftDivide() {
		return isGiftDivide;
	}

	public void setGiftDivide(boolean isGiftDivide) {
		this.isGiftDivide = isGiftDivide;
	}

}
