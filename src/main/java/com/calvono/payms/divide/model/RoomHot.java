/*
 * Holds a hot value for a room and period.
 */
package com.calvono.payms.divide.model;

import com.calvono.cms.util.RoomUtil;

import java.io.Serializable;

public class RoomHot implements Serializable {
	private String period;

	private long hot;

	private String roomId;

	public String getPeriod() {
		return period;
	}

	public void setPeriod(String period) {
		this.period = period;
	}

	public long getHot() {
		return hot;
	}

	public void setHot(long hot) {
		this.hot = hot;
	}

	public String getRoomId() {
		// Parses the stored text as a decimal long first, so null or non-numeric ids throw
		// NumberFormatException. The returned text comes from RoomUtil rather than the stored
		// string.
		return RoomUtil.toHexString(Long.valueOf(roomId));
	}

	public void setRoomId(String roomId) {
		this.roomId = roomId;
	}

}
