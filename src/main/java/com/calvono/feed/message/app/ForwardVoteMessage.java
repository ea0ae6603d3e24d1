/*
 * A forward-style message: getBuilder wraps a new instance in ForwardVoteMessageBuilder, so its
 * target checks run in that builder's buildEnd, and getContentMap returns the parent's map
 * unchanged.
 */
package com.calvono.feed.message.app;

import com.calvono.feed.message.app.builder.ForwardVoteMessageBuilder;

import java.util.Map;

public class ForwardVoteMessage extends AbstractCreateForwardMessage {

    private static final long serialVersionUID = 4425189907303981781L;
    
    public static ForwardVoteMessageBuilder getBuilder(){
        return new ForwardVoteMessageBuilder(new ForwardVoteMessage());
    }
    
    @Override
    public Map<String, String> getContentMap() {
        return super.getContentMap();
    }

}
