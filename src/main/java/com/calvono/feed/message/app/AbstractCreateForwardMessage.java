/*
 * App message for forwarding existing content: it records the originator, a comment and its id,
 * and the recipients, either all fans, a set of fan ids or forward messages per qun id. The
 * constructor marks the nature as FORWARD_VAL, and the platform id and type are fixed at -1. Only
 * the originator and comment fields enter the content map; the recipients appear only in toString.
 */
package com.calvono.feed.message.app;

import com.calvono.feed.constants.CreateForwardConstants;
import com.calvono.feed.message.type.AppNatureType;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AbstractCreateForwardMessage extends
		AbstractDoAppMessage implements CreateForwardConstants {

	private static final long serialVersionUID = 171034685228291587L;

	private boolean toAllFans;

	private Set<Long> toSpecifiedFans;

	private String orignerName;

	private long orignerId;

	private String comments;

	private Map<Long,ForwardMessage> qunForwardMessages;

	private long commentsId;

	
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

	public AbstractCreateForwardMessage() {
		this.appNatureType = AppNatureType.FORWARD_VAL;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public boolean isToAllFans() {
		return toAllFans;
	}

	public void setToAllFans(boolean toAllFan) {
		this.toAllFans = toAllFan;
	}

	/**
	 * Creates the set on first use; adding the same fan id twice keeps one entry.
	 */
	public void addFan(long fanId) {
		if (toSpecifiedFans == null) {
			toSpecifiedFans = new HashSet<Long>();
		}
		toSpecifiedFans.add(fanId);
	}

	

	public Map<Long, ForwardMessage> getQunForwardMessages() {
		return qunForwardMessages;
	}

	public void setQunForwardMessages(
			Map<Long, ForwardMessage> forwardQunMessages) {
		this.qunForwardMessages = forwardQunMessages;
	}

	public Set<Long> getToSpecifiedFans() {
		return toSpecifiedFans;
	}

	public void setToSpecifiedFans(Set<Long> toSpecifiedFans) {
		this.toSpecifiedFans = toSpecifiedFans;
	}

	/**
	 * Creates the map on first use; a repeated qun id replaces the earlier forward message.
	 */
	public void addQunForwardMessage(Long qunId, ForwardMessage forwardMessage) {
		if (qunForwardMessages == null) {
			qunForwardMessages = new HashMap<Long, ForwardMessage>();
		}
		qunForwardMessages.put(qunId, forwardMessage);
	}
	
	@Override
	public Map<String, String> getContentMap() {
		Map<String, String> map = super.getContentMap();
		// Comments and originer name may be null; commentsId and orignerId default to 0 and are
		// written as the string 0.
		map.put(COMMENTS_KEY, comments);
		map.put(ORIGINER_ID_KEY, String.valueOf(orignerId));
		map.put(ORIGINER_NAME_KEY, orignerName);
		map.put(COMMENTS_ID_KEY, String.valueOf(commentsId));
		return map;
	}
	

	

	/**
	 * Fixed at -1, unlike the create messages, which report their attach target here.
	 */
	@Override
	public long getPlatformId() {
		return -1;
	}

	@Override
	public int getPlatformType() {
		return -1;
	}

	public long getCommentsId() {
		return commentsId;
	}

	public void setCommentsId(long commentsId) {
		this.commentsId = commentsId;
	}

	@Override
	public StringBuilder toStringBuilder(String finalClassName) {
		return super.toStringBuilder(finalClassName).append(
				" , toAllFans: ").append(toAllFans).append(" toSpecifiedFans: ")
				.append(toSpecifiedFans).append(" , qunForwardMessages: ")
				.append(qunForwardMessages);
	}

	
	
}
