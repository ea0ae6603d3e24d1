package com.calvono.feed.data.content.home;

import com.calvono.feed.data.content.AbstractFeedContent;
import com.calvono.feed.data.type.PlatformType;

/**
 * Content of a qun creation feed, parsed from the keys written by CreateQunMessage.getContentMap.
 */
public class CreateQunContent extends AbstractFeedContent{

	/**
	 * The creating user. getCreaterId returns this id.
	 */
	private long uid;
	private String userName;
	private long qunId;
	private String qunName;
	
	
	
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
	@Override
	public long getCreaterId() {
		// The creating user, matching the message's platform id.
		return uid;
	}
	/**
	 * The new qun identifies the content, not the user who created it.
	 */
	@Override
	public long getContentId() {
		return qunId;
	}
	@Override
	public int getCreaterType() {
		// Always 0: the creator is a user.
		return PlatformType.HOME_VAL;
	}
	
	
	
	
}
