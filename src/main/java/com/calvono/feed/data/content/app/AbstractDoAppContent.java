/*
 * Common app content: creator id and name, title, digest text, picture and video URLs, content id,
 * nature type, member role and parent target. It fulfils FeedContent by reporting createUid as the
 * creator, appContentId as the content and a personal-user platform type; subclasses override
 * these to change who counts as the creator.
 */
package com.calvono.feed.data.content.app;

import com.calvono.feed.data.content.AbstractFeedContent;
import com.calvono.feed.data.type.PlatformType;

/**
 * 小舞动态抽象类
 * 
 *
 */
public abstract class AbstractDoAppContent extends AbstractFeedContent{

	/**创建者*/
	private long createUid;
	private String createUname;
	/**贴内容标识*/
	private String appTitle;
	/**贴摘要内容*/
	private String digestContent;
	/**摘要图片*/
	private String digestPicUrl;
	/**摘要视频*/
	private String digestVedioUrl;
	/**视频封面*/
	private String digestVedioZoomOutPicUrl;
	
	/**贴的内容ID*/
	private long appContentId;
	/**动态类型*/
	private int appNatureType;
	
	/**群成员角色身份*/
	private int memberRole;
	
	
	/**父级ID*/
	private long parentTaregetId;
	/**父级类型*/
	private int parentTaregetType;
	
	private String parentTargetName;
	
	
	public long getParentTaregetId() {
		return parentTaregetId;
	}

	public void setParentTaregetId(long parentTaregetId) {
		this.parentTaregetId = parentTaregetId;
	}

	public int getParentTaregetType() {
		return parentTaregetType;
	}

	public void setParentTaregetType(int parentTaregetType) {
		this.parentTaregetType = parentTaregetType;
	}

	public String getParentTargetName() {
		return parentTargetName;
	}

	public void setParentTargetName(String parentTargetName) {
		this.parentTargetName = parentTargetName;
	}

	/**
	 * AbstractCreateForwardContent overrides this pair with its own field, so on forward content
	 * the field here is not the one that gets set.
	 */
	public int getMemberRole() {
		return memberRole;
	}

	public void setMemberRole(int memberRole) {
		this.memberRole = memberRole;
	}

	/**
	 * PrimeAppContent overrides this pair with its own field, so on that class a value set through
	 * it is never stored in the field here.
	 */
	public int getAppNatureType() {
		return appNatureType;
	}

	public void setAppNatureType(int appNatureType) {
		this.appNatureType = appNatureType;
	}

	public long getCreateUid() {
		return createUid;
	}

	public void setCreateUid(long createUid) {
		this.createUid = createUid;
	}

	public String getCreateUname() {
		return createUname;
	}

	public void setCreateUname(String createUname) {
		this.createUname = createUname;
	}

	public String getAppTitle() {
		return appTitle;
	}

	public void setAppTitle(String appTitle) {
		this.appTitle = appTitle;
	}

	public String getDigestContent() {
		return digestContent;
	}

	public void setDigestContent(String digestContent) {
		this.digestContent = digestContent;
	}

	public String getDigestPicUrl() {
		return digestPicUrl;
	}

	public void setDigestPicUrl(String digestPicUrl) {
		this.digestPicUrl = digestPicUrl;
	}

	public String getDigestVedioUrl() {
		return digestVedioUrl;
	}

	public void setDigestVedioUrl(String digestVedioUrl) {
		this.digestVedioUrl = digestVedioUrl;
	}

	public long getAppContentId() {
		return appContentId;
	}

	public void setAppContentId(long appContentId) {
		this.appContentId = appContentId;
	}

	/**
	 * The creator is the posting user; PrimeAppContent swaps in the attach target instead.
	 */
	@Override
	public long getCreaterId() {
		return createUid;
	}

	/**
	 * Content identity is the app content id, which no subclass shown overrides.
	 */
	@Override
	public long getContentId() {
		return appContentId;
	}

	public String getDigestVedioZoomOutPicUrl() {
		return digestVedioZoomOutPicUrl;
	}

	public void setDigestVedioZoomOutPicUrl(String digestVedioZoomOutPicUrl) {
		this.digestVedioZoomOutPicUrl = digestVedioZoomOutPicUrl;
	}

	/**默认创建者都为个人用户*/
	@Override
	public int getCreaterType() {
		// Of the subclasses shown, only PrimeAppContent overrides this, returning ZONE_VAL.
		return PlatformType.HOME_VAL;
	}
}
