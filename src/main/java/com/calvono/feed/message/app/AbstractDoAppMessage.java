/*
 * Base app message holding the creator, app content id and title, a digest of text, picture and
 * video, the nature type, a member role and an optional parent target. getContentMap starts from
 * the FeedMessage map and adds each field as a string; the digest picture URL is rewritten for
 * internal URLs, and the parent target appears only when set.
 */
package com.calvono.feed.message.app;

import com.calvono.common.constant.SystemConstants;
import com.calvono.common.util.ImageUtil;
import com.calvono.feed.constants.AppFeedContentConstants;
import com.calvono.feed.helper.LogoHelper;
import com.calvono.feed.message.FeedMessage;

import java.util.Map;

public abstract class AbstractDoAppMessage extends FeedMessage implements AppFeedContentConstants{
	protected static final long serialVersionUID = 2237938532926041265L;
	/**
	 * -1 until set; it also serves as the id from which an internal digest picture path is built.
	 */
	protected long appContentId = -1;
	protected String appTitle;
	protected String createUname;
	protected long createUid;
	protected String digestContent;
	protected String digestPicUrl;
	protected String digestVedioUrl;
	protected String digestVedioZoomOutPicUrl;
	/**
	 * -1 until set and published as -1 in the content map.
	 */
	protected int memberRole = -1;
	/**
	 * Assigned by subclass constructors to their nature value; zero unless a subclass or the
	 * setter assigns it.
	 */
	protected int appNatureType;
	protected long parentTargetId;
	protected int parentTargetType;
	public int getAppNatureType() {
		return appNatureType;
	}

	public void setAppNatureType(int appNatureType) {
		this.appNatureType = appNatureType;
	}

    public String getCreateUname() {
		return createUname;
	}


	public String getAppTitle() {
		return appTitle;
	}

	public void setAppTitle(String appTitle) {
		this.appTitle = appTitle;
	}

	public int getMemberRole() {
		return memberRole;
	}

	public void setMemberRole(int memberRole) {
		this.memberRole = memberRole;
	}

	public long getAppContentId() {
		return appContentId;
	}

	public void setAppContentId(long appContentId) {
		this.appContentId = appContentId;
	}

	public long getParentTargetId() {
		return parentTargetId;
	}

	public void setParentTargetId(long parentTargetId) {
		this.parentTargetId = parentTargetId;
	}

	public int getParentTargetType() {
		return parentTargetType;
	}

	public void setParentTargetType(int parentTargetType) {
		this.parentTargetType = parentTargetType;
	}

	@Override
	public Map<String, String> getContentMap() {
		// The superclass call runs first so the map already holds the creator logo URL, which
		// FeedMessage builds from this class's createUid.
		Map<String, String> contentMap = super.getContentMap();
		contentMap.put(CREATE_UID_KEY, String.valueOf(createUid));
		contentMap.put(CREATE_USER_NAME_KEY, createUname);
		contentMap.put(APP_CONTENT_ID_KEY, String.valueOf(appContentId));
		contentMap.put(APP_RECORD_TITLE_KEY, appTitle);
		contentMap.put(DIGEST_CONTENT_KEY, digestContent);
		// Internal picture URLs are treated as a file name and become a full path under the
		// directory derived from appContentId, and a null or empty name becomes an empty string;
		// other URLs pass through unchanged.
		if(ImageUtil.isInternalUrl(digestPicUrl)){
			String realDigestUrl = LogoHelper.getPicById(appContentId, digestPicUrl);
			contentMap.put(DIGEST_PIC_URL_KEY, realDigestUrl);
		}else{
			contentMap.put(DIGEST_PIC_URL_KEY, digestPicUrl);	
		}
		
		contentMap.put(DIGEST_VEDIO_URL_KEY, digestVedioUrl);
		contentMap.put(DIGEST_VEDIO_ZOOMOUT_PIC_URL_KEY, digestVedioZoomOutPicUrl);
		contentMap.put(APP_NATURE_TYPE_KEY, String.valueOf(appNatureType));
		contentMap.put(ZONE_MEMBER_ROLE_KEY, String.valueOf(this.memberRole));
		// Parent target keys are omitted when the id is 0 or negative, so the default 0 leaves
		// them out of the map.
		if(this.parentTargetId > 0){
			contentMap.put(PARENT_TARGET_TYPE_KEY, String.valueOf(parentTargetType));
			contentMap.put(PARENT_TARGET_ID_KEY, String.valueOf(parentTargetId));
		}
		return contentMap;
	}

	

	public void setCreateUname(String createUname) {
		this.createUname = createUname;
	}

	public void setCreateUid(long createUid) {
		this.createUid = createUid;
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

	public long getCreateUid() {
		return createUid;
	}

	public String getDigestVedioZoomOutPicUrl() {
		return digestVedioZoomOutPicUrl;
	}

	public void setDigestVedioZoomOutPicUrl(String digestVedioZoomOutPicUrl) {
		this.digestVedioZoomOutPicUrl = digestVedioZoomOutPicUrl;
	}
	@Override
	public StringBuilder toStringBuilder(String finalClassName) {
		// Leaves out memberRole and the parent target, which appear only in the content map.
		return super.toStringBuilder(finalClassName).append(", appContentId: ")
				.append(appContentId).append(", appTitle: ").append(appTitle)
				.append(", createUname: ").append(createUname).append(
						", createUid: ").append(createUid).append(
						", appNatureType: ").append(appNatureType).append(
						SystemConstants.LINE_SEPARATOR).append(" digestContent: ").append(
						digestContent).append(SystemConstants.LINE_SEPARATOR).append(
						" digestPicUrl: ").append(digestPicUrl).append(
						SystemConstants.LINE_SEPARATOR).append(" digestVedioUrl: ").append(
						digestVedioUrl).append(SystemConstants.LINE_SEPARATOR).append(
						" digestVedioZoomoutPicUrl: ").append(digestVedioZoomOutPicUrl)
						.append(SystemConstants.LINE_SEPARATOR);
	}
	
	
	


}
