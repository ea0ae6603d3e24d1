/*
 * Serializable record placing one zone (Long zoneId) in one square (Integer squareId), carrying
 * the zone's activity score, creation time, feed count, member count and share model. Its own id
 * is separate from both of those ids, and every field is boxed and null until set.
 */
package com.calvono.square.model;

import com.calvono.common.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

/**
 * 广场社区
 * 
 */
public class SquareZone extends BaseModel implements Serializable {

	private Integer id;

	private Integer squareId;

	private Long zoneId;

	private Integer zoneActiveScore;

	private Date zoneCreatedTime;

	private Integer zoneFeedCount;

	private Integer zoneMemberCount;

	private String zoneShareModel;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getSquareId() {
		return squareId;
	}

	public void setSquareId(Integer squareId) {
		this.squareId = squareId;
	}

	public Long getZoneId() {
		return zoneId;
	}

	public void setZoneId(Long zoneId) {
		this.zoneId = zoneId;
	}

	public Integer getZoneActiveScore() {
		return zoneActiveScore;
	}

	public void setZoneActiveScore(Integer zoneActiveScore) {
		this.zoneActiveScore = zoneActiveScore;
	}

	public Date getZoneCreatedTime() {
		return zoneCreatedTime;
	}

	/**
	 * The same Date object is stored and later returned, so changing it after setting or getting
	 * also changes this record.
	 */
	public void setZoneCreatedTime(Date zoneCreatedTime) {
		this.zoneCreatedTime = zoneCreatedTime;
	}

	public Integer getZoneFeedCount() {
		return zoneFeedCount;
	}

	public void setZoneFeedCount(Integer zoneFeedCount) {
		this.zoneFeedCount = zoneFeedCount;
	}

	public Integer getZoneMemberCount() {
		return zoneMemberCount;
	}

	public void setZoneMemberCount(Integer zoneMemberCount) {
		this.zoneMemberCount = zoneMemberCount;
	}

	public String getZoneShareModel() {
		return zoneShareModel;
	}

	public void setZoneShareModel(String zoneShareModel) {
		this.zoneShareModel = zoneShareModel;
	}

}
