package com.calvono.feed.data.content.group;

import com.calvono.feed.data.content.AbstractFeedContent;
import com.calvono.feed.data.type.PlatformType;

/**
 * Content of a qun promotion feed, parsed from the keys written by PromoteMessage.getContentMap.
 * promoteType is 1 for manager and 2 for VIP.
 */
public class PromoteContent extends AbstractFeedContent{

	/**
	 * The promoted user. getCreaterId returns this id.
	 */
	private long uid;
	private String userName;
	private long qunId;
	private String qunName;
	/**
	 * Only stored and read back here. It has no effect on getCreaterType.
	 */
	private int promoteType;
	
	
	
	public long getUid() {
		return uid;
	}
	public void setUid(long uid) {
		this.uid = uid;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public long getQunId() {
		return qunId;
	}
	public void setQunId(long qunId) {
		this.qunId = qunId;
	}
	public String getQunName() {
		return qunName;
	}
	public void setQunName(String qunName) {
		this.qunName = qunName;
	}
	public int getPromoteType() {
		return promoteType;
	}
	public void setPromoteType(int promoteType) {
		this.promoteType = promoteType;
	}
	@Override
	public long getCreaterId() {
		// The promoted user is the creator.
		return uid;
	}
	/**
	 * Keyed by the qun, so feeds about the same qun share a content id.
	 */
	@Override
	public long getContentId() {
		return qunId;
	}
	@Override
	public int getCreaterType() {
		// Always 0, whatever the promoteType.
		return PlatformType.HOME_VAL;
	}
	
	
	
	
}
