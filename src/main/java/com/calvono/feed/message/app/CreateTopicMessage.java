/*
 * Concrete create-and-forward message for topics; it adds no fields and keeps the inherited
 * content map.
 */
package com.calvono.feed.message.app;

import com.calvono.feed.message.app.builder.CreateTopicMessageBuilder;

import java.util.Map;

public class CreateTopicMessage extends
		AbstractAppCreateAndForwardMessage {

	private static final long serialVersionUID = -7254525731901335129L;
	
	/**
	 * Each call wraps a fresh, empty message in a new builder.
	 */
	public static CreateTopicMessageBuilder getBuilder(){
		return new CreateTopicMessageBuilder(new CreateTopicMessage());
	}
	
	

	@Override
	public Map<String, String> getContentMap() {
		return super.getContentMap();
	}

	
}
