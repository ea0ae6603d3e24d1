/*
 * Forward content built on the app content fields: the forwarded target's id, platform type and
 * name, the forwarder's comment and its id, and the originator's id and name. Its fields are
 * private, so subclasses must go through the accessors.
 */
package com.calvono.feed.data.content.app;

/**
 * 创建转发通用属性
 * 
 *
 */
public class AbstractCreateForwardContent extends AbstractDoAppContent{

	/**依附ID：转发*/
	private long attachTargetId;
	/**依赖ID类型*/
	private int attachPlatformType;
	/**依附名*/
	private String attachTargetName;
	/**评论*/
	private String comments;
	/**目标原创*/
	private String orignerName;
	private long orignerId;
	private long commentsId;
	/**
	 * This field hides the inherited memberRole, and the overrides below read and write it, so on
	 * this class the superclass field stays at 0.
	 */
	private int memberRole;

	@Override
	public int getMemberRole() {
		return memberRole;
	}

	@Override
	public void setMemberRole(int memberRole) {
		this.memberRole = memberRole;
	}

	public long getCommentsId() {
		return commentsId;
	}

	public void setCommentsId(long commentsId) {
		this.commentsId = commentsId;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public String getOrignerName() {
		return orignerName;
	}

	public void setOrignerName(String orignerName) {
		this.orignerName = orignerName;
	}

	public long getOrignerId() {
		return orignerId;
	}

	public void setOrignerId(long orignerId) {
		this.orignerId = orignerId;
	}
	
	public long getAttachTargetId() {
		return attachTargetId;
	}

	public void setAttachTargetId(long attachTargetId) {
		this.attachTargetId = attachTargetId;
	}

	public int getAttachPlatformType() {
		return attachPlatformType;
	}

	public void setAttachPlatformType(int attachPlatformType) {
		this.attachPlatformType = attachPlatformType;
	}

	public String getAttachTargetName() {
		return attachTargetName;
	}

	public void setAttachTargetName(String attachTargetName) {
		this.attachTargetName = attachTargetName;
	}
}
