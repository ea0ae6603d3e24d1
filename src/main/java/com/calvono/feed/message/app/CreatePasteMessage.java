/*
 * Concrete create-and-forward message for pastes; it adds no fields and its content map is the
 * inherited one unchanged.
 */
package com.calvono.feed.message.app;

import com.calvono.feed.constants.PasteCreateConstants;
import com.calvono.feed.message.app.builder.CreatePasteMessageBuilder;

import java.util.Map;

public class CreatePasteMessage extends
		AbstractAppCreateAndForwardMessage implements PasteCreateConstants {

	private static final long serialVersionUID = 849214926602224032L;
	
	/**
	 * Each call wraps a fresh, empty message in a new builder.
	 */
	public static CreatePasteMessageBuilder getBuilder() {
		return new CreatePasteMessageBuilder(new CreatePasteMessage());
	}
	
	@Override
	public Map<String, String> getContentMap() {
		return super.getContentMap();
	}
	
}
