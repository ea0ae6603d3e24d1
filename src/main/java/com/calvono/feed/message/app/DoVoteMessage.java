/*
 * A create-style app message: getBuilder wraps a new instance in DoVoteMessageBuilder, and
 * getContentMap returns the parent's map unchanged.
 */
package com.calvono.feed.message.app;

import com.calvono.feed.message.app.builder.DoVoteMessageBuilder;

import java.util.Map;

public class DoVoteMessage extends AbstractAppCreateMeessage {
    private static final long serialVersionUID = 5171170012516667905L;

    public static DoVoteMessageBuilder getBuilder() {
        return new DoVoteMessageBuilder(new DoVoteMessage());
    }

    @Override
    public Map<String, String> getContentMap() {
        return super.getContentMap();
    }
}
