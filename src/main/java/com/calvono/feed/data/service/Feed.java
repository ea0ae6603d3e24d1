package com.calvono.feed.data.service;

import com.calvono.feed.data.content.FeedContent;
import com.calvono.feed.data.type.OperationType;

import java.util.Date;

/**
 * One feed built from a stored message before merging: the parsed content plus the message's
 * time, id, type and resolved operation type.
 */
public class Feed {

	/**
	 * The setter keeps the caller's Date object, so later changes to that object show here.
	 */
	private Date createTime;
	/**解析后的feed内容，合并时按具体类型强转*/
	private FeedContent feedContent;
	private OperationType operationType;
	/**
	 * The message's id, which is separate from the content's own id.
	 */
	private long feedId;
	/**
	 * A plain int, set apart from feedContent. Nothing here checks that it matches the content's
	 * class.
	 */
	private int feedType;

	public Date getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public FeedContent getFeedContent() {
		return feedContent;
	}
	public void setFeedContent(FeedContent feedContent) {
		this.feedContent = feedContent;
	}
	public OperationType getOperationType() {
		return operationType;
	}
	public void setOperationType(OperationType operationType) {
		this.operationType = operationType;
	}
	public long getFeedId() {
		return feedId;
	}
	public void setFeedId(long feedId) {
		this.feedId = feedId;
	}
	public int getFeedType() {
		return feedType;
	}
	public void setFeedType(int feedType) {
		this.feedType = feedType;
	}
}
