/*
 * Concrete create-and-forward message for votes; it adds no fields and keeps the inherited content
 * map.
 */
package com.calvono.feed.message.app;

import com.calvono.feed.message.app.builder.CreateVoteMessageBuilder;

import java.util.Map;

public class CreateVoteMessage extends
		AbstractAppCreateAndForwardMessage {

	private static final long serialVersionUID = 1478787077514543242L;
	
	/**
	 * Each call wraps a fresh, empty message in a new builder.
	 */
	public static CreateVoteMessageBuilder getBuilder(){
		return new CreateVoteMessageBuilder(new CreateVoteMessage());
	}
	

	@Override
	public Map<String, String> getContentMap() {
		return super.getContentMap();
	}

	
}
