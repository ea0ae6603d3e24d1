/*
 * Feed content that links a sub id and name to a target id and name, plus an int subType. It
 * answers the inherited creator and content queries from those fields and always reports the home
 * platform.
 */
package com.calvono.feed.data.content.sub;

import com.calvono.feed.data.content.AbstractFeedContent;
import com.calvono.feed.data.type.PlatformType;

public class SubContent extends AbstractFeedContent{

	private int subType;
	private long targetId;
	private long subId;
	private String subName;
	private String targetName;
	
	
	
	public int getSubType() {
		return subType;
	}
	public void setSubType(int subType) {
		this.subType = subType;
	}
	public long getSubId() {
		return subId;
	}
	public void setSubId(long subId) {
		this.subId = subId;
	}
	public long getTargetId() {
		return targetId;
	}
	public void setTargetId(long targetId) {
		this.targetId = targetId;
	}
	public String getSubName() {
		return subName;
	}
	public void setSubName(String subName) {
		this.subName = subName;
	}
	public String getTargetName() {
		return targetName;
	}
	public void setTargetName(String targetName) {
		this.targetName = targetName;
	}
	/**
	 * The creator is the sub side: this returns subId, so setSubId also changes the creator id.
	 */
	@Override
	public long getCreaterId() {
		return subId;
	}
	/**
	 * The content id is targetId itself; there is no separate content id field.
	 */
	@Override
	public long getContentId() {
		return this.targetId;
	}
	/**
	 * Fixed at PlatformType.HOME_VAL (0), whatever subType or the target holds.
	 */
	@Override
	public int getCreaterType() {
		return PlatformType.HOME_VAL;
	}
	
	
	
	
}
