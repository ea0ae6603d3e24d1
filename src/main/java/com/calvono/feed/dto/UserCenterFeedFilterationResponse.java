/*
 * Serializable holder of six independent boolean flags for a user-center feed filter result; it
 * holds no logic beyond getters and setters, and every flag is false until its setter runs.
 */
package com.calvono.feed.dto;

import java.io.Serializable;

public class UserCenterFeedFilterationResponse implements Serializable {

	/**
	 * Exposed through isFollwed and setFollwed, so bean-style tools see the property as follwed,
	 * and the isMember field likewise as member.
	 */
	private boolean isFollwed;
	private boolean isMember;
	private boolean userZoneFiltered;
	private boolean userFldZoneFiltered;
	private boolean userZonePrimeFiltered;
	private boolean zoneDismiss;

	public boolean isUserZoneFiltered() {
		return userZoneFiltered;
	}

	public void setUserZoneFiltered(boolean userZoneFiltered) {
		this.userZoneFiltered = userZoneFiltered;
	}

	public boolean isUserZonePrimeFiltered() {
		return userZonePrimeFiltered;
	}

	public void setUserZonePrimeFiltered(boolean userZonePrimeFiltered) {
		this.userZonePrimeFiltered = userZonePrimeFiltered;
	}

	public boolean isUserFldZoneFiltered() {
		return userFldZoneFiltered;
	}

	public void setUserFldZoneFiltered(boolean userFldZoneFiltered) {
		this.userFldZoneFiltered = userFldZoneFiltered;
	}

	public boolean isFollwed() {
		return isFollwed;
	}

	public void setFollwed(boolean isFollwed) {
		this.isFollwed = isFollwed;
	}

	public boolean isMember() {
		return isMember;
	}

	public void setMember(boolean isMember) {
		this.isMember = isMember;
	}

	public boolean isZoneDismiss() {
		return zoneDismiss;
	}

	public void setZoneDismiss(boolean zoneDismiss) {
		this.zoneDismiss = zoneDismiss;
	}

}
