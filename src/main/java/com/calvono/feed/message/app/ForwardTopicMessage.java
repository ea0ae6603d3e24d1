/*
 * A forward-style message: getBuilder wraps a new instance in ForwardTopicMessageBuilder, so its
 * target checks run in that builder's buildEnd, and getContentMap returns the parent's map
 * unchanged.
 */
package com.calvono.feed.message.app;

import com.calvono.feed.message.app.builder.ForwardTopicMessageBuilder;

import java.util.Map;

public class ForwardTopicMessage extends AbstractCreateForwardMessage {
    private static final long serialVersionUID = 8431983271620373650L;

    public static ForwardTopicMessageBuilder getBuilder() {
        return new ForwardTopicMessageBuilder(new ForwardTopicMessage());
    }

    @Override
    public Map<String, String> getContentMap() {
        return super.getContentMap();
    }
}
