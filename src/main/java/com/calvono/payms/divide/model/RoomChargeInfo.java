/*
 * Describes a room's tier state: whether it is at the top level or on a fixed percent, the current
 * and next level percents, the next level amount, and the current amount. It can also hold a
 * nested list of entries of the same type.
 */
package com.calvono.payms.divide.model;

import java.io.Serializable;
import java.util.List;

public class RoomChargeInfo implements Serializable {

	private static final long serialVersionUID = -2847586137516003861L;

	private boolean isTopLevel;

	private boolean isSolidPercent;

	private double nextLevelPercent;

	private double currentLevelPercent;

	private long nextLevelAmount;

	private long currenAmount;

	public long getCurrenAmount() {
		// Stores the raw value but returns it divided by 100 and rounded up. A set of 250 reads
		// back as 3 and 200 as 2, so feeding the result back into the setter shrinks it.
		return (long) Math.ceil(currenAmount / 100.0);
	}

	public void setCurrenAmount(long currenAmount) {
		this.currenAmount = currenAmount;
	}

	private List<RoomChargeInfo> roomChargeInfos;

	public List<RoomChargeInfo> getRoomChargeInfos() {
		return roomChargeInfos;
	}

	public void setRoomChargeInfos(List<RoomChargeInfo> roomChargeInfos) {
		this.roomChargeInfos = roomChargeInfos;
	}

	public double getNextLevelPercent() {
		return nextLevelPercent;
	}

	public void setNextLevelPercent(double nextLevelPercent) {
		this.nextLevelPercent = nextLevelPercent;
	}

	/**
	 * Applies the same divide-and-round-up as getCurrenAmount, while getNextLevelAmount returns
	 * the raw stored value.
	 */
	public long getNextLevelAmountRMB() {
		return (long) Math.ceil(nextLevelAmount / 100.0);
	}

	public long getNextLevelAmount() {
		return nextLevelAmount;
	}

	public void setNextLevelAmount(long nextLevelAmount) {
		this.nextLevelAmount = nextLevelAmount;
	}

	public boolean isTopLevel() {
		return isTopLevel;
	}

	public void setTopLevel(boolean isTopLevel) {
		this.isTopLevel = isTopLevel;
	}

	public double getCurrentLevelPercent() {
		return currentLevelPercent;
	}

	public void setCurrentLevelPercent(double currentLevelPercent) {
		this.currentLevelPercent = currentLevelPercent;
	}

	public boolean isSolidPercent() {
		return isSolidPercent;
	}

	public void setSolidPercent(boolean isSolidPercent) {
		this.isSolidPercent = isSolidPercent;
	}

}
