/*
 * The concrete builder for DoVoteMessage. buildEnd applies the attach-target and nature checks and
 * returns the concrete type.
 */
package com.calvono.feed.message.app.builder;

import com.calvono.feed.message.app.DoVoteMessage;

public class DoVoteMessageBuilder extends AppCreateMessageBuilder<DoVoteMessageBuilder>{

    
    public DoVoteMessageBuilder(DoVoteMessage doAppMessage) {
        super(doAppMessage);
    }
    
    @Override
    public DoVoteMessage buildEnd() {
        return (DoVoteMessage)super.buildEnd();
    }
}
