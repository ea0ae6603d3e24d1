/*
 * A forward-style message: getBuilder wraps a new instance in ForwardPasteMessageBuilder, so its
 * target checks run in that builder's buildEnd, and getContentMap returns the parent's map
 * unchanged.
 */
package com.calvono.feed.message.app;

import com.calvono.feed.message.app.builder.ForwardPasteMessageBuilder;

import java.util.Map;

public class ForwardPasteMessage extends AbstractCreateForwardMessage {

    private static final long serialVersionUID = 1364140605632356480L;

    public static ForwardPasteMessageBuilder getBuilder() {
        return new ForwardPasteMessageBuilder(new ForwardPasteMessage());
    }

    @Override
    public Map<String, String> getContentMap() {
        return super.getContentMap();
    }
}
