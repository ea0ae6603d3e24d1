/*
 * Adds the attach target's id, type and name to app content. The fields are protected so
 * subclasses can read them directly; PrimeAppContent reports attachTargetId as its creator id.
 */
package com.calvono.feed.data.content.app;

public class AbstractCreateAppContent extends AbstractDoAppContent{

	/**依附ID：贴子*/
	protected long attachTargetId;
	/**依赖ID类型*/
	protected int attachTargetType;
	/**依附名*/
	protected String attachTargetName;
	
	
	
	public long getAttachTargetId() {
		return attachTargetId;
	}

	public void setAttachTargetId(long attachTargetId) {
		this.attachTargetId = attachTargetId;
	}

	public int getAttachTargetType() {
		return attachTargetType;
	}

	public void setAttachTargetType(int attachTargetType) {
		this.attachTargetType = attachTargetType;
	}

	public String getAttachTargetName() {
		return attachTargetName;
	}

	public void setAttachTargetName(String attachTargetName) {
		this.attachTargetName = attachTargetName;
	}
}
