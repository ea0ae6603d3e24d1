/*
 * Base of the feed messages sent as JMessage: subclasses supply the creator id and the platform
 * type and id. Each level of the hierarchy extends getContentMap and toStringBuilder by calling
 * super first and appending its own entries.
 */
package com.calvono.feed.message;

import com.calvono.common.jms.JMessage;
import com.calvono.feed.constants.FeedContentConstant;
import com.calvono.feed.helper.LogoHelper;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public abstract class FeedMessage implements JMessage,FeedContentConstant{

	private static final long serialVersionUID = 2677763528804972806L;
	
	public abstract long getCreateUid();
	
	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date creationTime) {
		this.createTime = creationTime;
	}

	/**
	 * Defaults to the moment the message object is constructed; setCreateTime overrides it.
	 */
	protected Date createTime = new Date(System.currentTimeMillis());

	@Override
	public Map<String, String> getContentMap() {
		// A new map on every call, so callers and subclasses may add keys freely.
		Map<String, String> contentMap = new HashMap<String, String>();
		String createLogoUrl = LogoHelper.getLogoPicByUid(getCreateUid());
		contentMap.put(CREATE_LOGO_URL_KEY, createLogoUrl);
		return contentMap;
	}

	public StringBuilder toStringBuilder(String finalClassName) {
		return new StringBuilder(finalClassName).append(" <<").append(" createTime: ").append(createTime);
	}

	@Override
	public String toString() {
		return toStringBuilder(getClass().getSimpleName()).toString();
	}
	
	public abstract int getPlatformType();
	
	public abstract long getPlatformId();
}
