/*
 * Content created on an attach target, adding the content type, nature type and originator id and
 * name. It reports the attach target as creator with the zone platform type, so its FeedContent
 * identity differs from the posting user kept in createUid.
 */
package com.calvono.feed.data.content.app;

import com.calvono.feed.data.type.PlatformType;

public class PrimeAppContent extends AbstractCreateAppContent{

	private static final long serialVersionUID = -3902938438757143051L;
	
	private int appContentType;
	/**
	 * Hides the inherited appNatureType; the overrides below use this field instead.
	 */
	private int appNatureType;
	
	private long appOriginerId;
	private String appOriginerName;
	
	public int getAppContentType() {
		return appContentType;
	}

	public void setAppContentType(int appContentType) {
		this.appContentType = appContentType;
	}

	@Override
	public int getAppNatureType() {
		return appNatureType;
	}

	@Override
	public void setAppNatureType(int appNatureType) {
		this.appNatureType = appNatureType;
	}

	public long getAppOriginerId() {
		return appOriginerId;
	}

	public void setAppOriginerId(long appOriginerId) {
		this.appOriginerId = appOriginerId;
	}

	public String getAppOriginerName() {
		return appOriginerName;
	}

	public void setAppOriginerName(String appOriginerName) {
		this.appOriginerName = appOriginerName;
	}

	/**创建者为依附目标*/
	@Override
	public long getCreaterId() {
		return attachTargetId;
	}
	
	@Override
	public int getCreaterType() {
		return PlatformType.ZONE_VAL;
	}
}
