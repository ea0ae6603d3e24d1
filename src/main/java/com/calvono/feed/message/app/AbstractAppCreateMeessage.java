/*
 * App message for original content created against an attach target, whose id and type double as
 * the message's platform id and type. The constructor marks the nature as ORIGN_VAL, and
 * getContentMap adds the attach target id, name and type to the inherited entries.
 */
package com.calvono.feed.message.app;

import com.calvono.feed.constants.AppCreateFeedConstants;
import com.calvono.feed.data.type.PlatformType;
import com.calvono.feed.message.type.AppNatureType;

import java.util.Map;

public class AbstractAppCreateMeessage extends
		AbstractDoAppMessage implements AppCreateFeedConstants {

	private static final long serialVersionUID = -4132859562627900136L;
	
	
	
	/**
	 * -1 means no attach target was set; it is published as the string -1 in the content map and
	 * returned as the platform id.
	 */
	protected long attachTargetId = -1;
	protected int attachTargetType = -1;
	protected String attachTargetName;
	

	public AbstractAppCreateMeessage() {
		this.appNatureType = AppNatureType.ORIGN_VAL;
	}
	public long getAttachTargetId() {
		return this.attachTargetId;
	}


	public void setAttachTargetId(long attachTargetId) {
		this.attachTargetId = attachTargetId;
	}


	public int getAttachTargetType() {
		return this.attachTargetType;
	}

	public void setAttachTargetType(int attachTargetType) {
		this.attachTargetType = attachTargetType;
	}

	/**
	 * Converts a textual attach target type through PlatformType; the result replaces any numeric
	 * type set earlier.
	 */
	public void setAttachTargetType(String attachTargetTypeStr) {
		this.attachTargetType = PlatformType
				.getPlatformTypeByAttachTargetType(attachTargetTypeStr);
	}

	public String getAttachTargetName() {
		return attachTargetName;
	}

	public void setAttachTargetName(String attachTargetName) {
		this.attachTargetName = attachTargetName;
	}

	
	@Override
	public int getPlatformType() {
		return this.attachTargetType;
	}
	@Override
	public long getPlatformId() {
		return this.attachTargetId;
	}

	@Override
	public Map<String, String> getContentMap() {
		Map<String, String> contentMap = super.getContentMap();
		contentMap.put(ATTACH_TARGET_ID_KEY, String.valueOf(attachTargetId));
		// The name may be null; the map built in FeedMessage is a HashMap, which accepts a null
		// value.
		contentMap.put(ATTACH_TARGET_NAME_KEY, attachTargetName);
		contentMap.put(ATTACH_TARGET_TYPE_KEY, String.valueOf(attachTargetType));
		return contentMap;
	}

	@Override
	public StringBuilder toStringBuilder(String finalClassName) {
		return super.toStringBuilder(finalClassName).append(
				" ,attachTargetId: ").append(attachTargetId).append(
				", attachTargetType").append(attachTargetType).append(
				", attchTargetName").append(attachTargetName);
	}


	


	

}
