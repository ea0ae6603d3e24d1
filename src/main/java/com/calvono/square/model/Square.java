/*
 * Serializable square record holding id, name, category id, zone count, hot score and a private
 * flag, all boxed so any of them may be null. It is the MapKeyHandlerModel used with
 * MapListHandler to group squares by category.
 */
package com.calvono.square.model;

import com.calvono.common.model.BaseModel;
import com.calvono.square.handler.MapKeyHandlerModel;

import java.io.Serializable;

/**
 * 广场
 * 
 */
public class Square extends BaseModel implements MapKeyHandlerModel,
		Serializable {

	private Integer squareId;

	private String squareName;

	private Integer squareCategoryId;

	private Integer zoneCount;

	private Integer squareHotScore;

	private Short isPrivate;

	/**
	 * Returns squareCategoryId, so MapListHandler puts all squares of one category into one list,
	 * and squares with a null category go under the null key.
	 */
	@Override
	public Integer getKey() {
		return squareCategoryId;
	}

	public Integer getSquareId() {
		return squareId;
	}

	public void setSquareId(Integer squareId) {
		this.squareId = squareId;
	}

	public String getSquareName() {
		return squareName;
	}

	public void setSquareName(String squareName) {
		this.squareName = squareName;
	}

	public Integer getSquareCategoryId() {
		return squareCategoryId;
	}

	public void setSquareCategoryId(Integer squareCategoryId) {
		this.squareCategoryId = squareCategoryId;
	}

	public Integer getZoneCount() {
		return zoneCount;
	}

	public void setZoneCount(Integer zoneCount) {
		this.zoneCount = zoneCount;
	}

	public Integer getSquareHotScore() {
		return squareHotScore;
	}

	public void setSquareHotScore(Integer squareHotScore) {
		this.squareHotScore = squareHotScore;
	}

	public Short getIsPrivate() {
		return isPrivate;
	}

	public void setIsPrivate(Short isPrivate) {
		this.isPrivate = isPrivate;
	}

}
