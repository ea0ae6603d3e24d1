/*
 * App-creation message that can also carry forward messages keyed by qun id, built up through
 * addQunForwardMessage. Its content map is the inherited one unchanged; the forward map shows only
 * in toString output.
 */
package com.calvono.feed.message.app;

import com.calvono.common.constant.SystemConstants;
import com.calvono.feed.constants.CreateForwardConstants;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractAppCreateAndForwardMessage extends
		AbstractAppCreateMeessage implements CreateForwardConstants {

	private static final long serialVersionUID = -4262653281790455479L;

	private Map<Long,ForwardMessage> qunForwardMessages;

	public Map<Long, ForwardMessage> getQunForwardMessages() {
		return qunForwardMessages;
	}

	public void setQunForwardMessages(
			Map<Long, ForwardMessage> forwardQunMessages) {
		this.qunForwardMessages = forwardQunMessages;
	}

	/**
	 * Creates the map on first use; a repeated id replaces the earlier forward message.
	 */
	public void addQunForwardMessage(Long qunId, ForwardMessage forwardMessage) {
		if (qunForwardMessages == null) {
			qunForwardMessages = new HashMap<Long, ForwardMessage>();
		}
		qunForwardMessages.put(qunId, forwardMessage);
	}
	
	@Override
	public Map<String, String> getContentMap() {
		return super.getContentMap();
	}
	


	@Override
	public StringBuilder toStringBuilder(String finalClassName) {
		// Prints null when no forward message has been added.
		return super.toStringBuilder(finalClassName).append(
				SystemConstants.LINE_SEPARATOR).append(" qunForwardMessages: ").append(
				qunForwardMessages).append(SystemConstants.LINE_SEPARATOR);
	}


	
	
}
