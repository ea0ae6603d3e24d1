/*
 * Base for feed content that keeps the creation time as an already formatted string and the
 * creator's logo URL, and leaves creator and content identity to subclasses through FeedContent.
 */
package com.calvono.feed.data.content;

public abstract class AbstractFeedContent implements FeedContent{

	/**创建时间*/
	protected String createTime;
	/**创建者的头像*/
	protected String createLogoUrl;
	
	////////////////////属性提取区间//////////////////////////////////////

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getCreateLogoUrl() {
		return createLogoUrl;
	}

	public void setCreateLogoUrl(String createLogoUrl) {
		this.createLogoUrl = createLogoUrl;
	}
}
