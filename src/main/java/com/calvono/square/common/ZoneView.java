/*
 * Combines a SquareZone, its Zone, its tag list and the viewing user's relationship to the zone
 * into one serializable view object.
 */
package com.calvono.square.common;

import com.calvono.square.model.SquareZone;
import com.calvono.zone.model.Zone;

import java.io.Serializable;
import java.util.List;

public class ZoneView implements Serializable{

	private static final long serialVersionUID = -7105322198172303606L;
	/**
	 * Relationship codes: 1 joined, 0 not joined, 2 application under review; relationship starts
	 * at 0.
	 */
	public static final Integer RELATIONSHIP_JOINED = 1;
	public static final Integer RELATIONSHIP_NONE = 0;
	public static final Integer RELATIONSHIP_AUDITING = 2;
	private SquareZone squareZone;
	private Zone zone;
	private List<String> tags;
	
	//用户与圈子之间的关系(已加入，申请中，未加入)
	private Integer relationship = RELATIONSHIP_NONE;
	
	public Integer getRelationship() {
		return relationship;
	}
	/**
	 * Accepts any Integer, including null or values other than the three codes.
	 */
	public void setRelationship(Integer relationship) {
		this.relationship = relationship;
	}
	public SquareZone getSquareZone() {
		return squareZone;
	}
	public void setSquareZone(SquareZone squareZone) {
		this.squareZone = squareZone;
	}
	public Zone getZone() {
		return zone;
	}
	public void setZone(Zone zone) {
		this.zone = zone;
	}
	public List<String> getTags() {
		return tags;
	}
	public void setTags(List<String> tags) {
		this.tags = tags;
	}
}
