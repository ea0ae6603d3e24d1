/*
 * Serializable record tying a user uid to a square, with a per-square fan count, an overall fan
 * count and a zone count, all boxed and null until set.
 */
package com.calvono.square.model;

import com.calvono.common.model.BaseModel;

import java.io.Serializable;

/**
 * squareId is a Long here while Square and SquareZone hold it as an Integer, so matching these
 * records needs a conversion.
 */
public class SquareMember extends BaseModel implements Serializable{

	private Integer id;
	
	private Long squareId;
	
	private Long uid;
	
	private Integer hereFansCount;
	
	private Integer globleFansCount;
	
	private Integer belongZoneCount;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Long getSquareId() {
		return squareId;
	}

	public void setSquareId(Long squareId) {
		this.squareId = squareId;
	}

	public Long getUid() {
		return uid;
	}

	public void setUid(Long uid) {
		this.uid = uid;
	}

	public Integer getHereFansCount() {
		return hereFansCount;
	}

	public void setHereFansCount(Integer hereFansCount) {
		this.hereFansCount = hereFansCount;
	}

	public Integer getGlobleFansCount() {
		return globleFansCount;
	}

	public void setGlobleFansCount(Integer globleFansCount) {
		this.globleFansCount = globleFansCount;
	}

	public Integer getBelongZoneCount() {
		return belongZoneCount;
	}

	public void setBelongZoneCount(Integer belongZoneCount) {
		this.belongZoneCount = belongZoneCount;
	}
	
}
