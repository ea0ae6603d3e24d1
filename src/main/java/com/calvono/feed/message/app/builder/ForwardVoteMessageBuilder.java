/*
 * The concrete builder for ForwardVoteMessage. buildEnd applies the inherited id checks and the
 * rules on fans and groups, then returns the concrete type.
 */
package com.calvono.feed.message.app.builder;

import com.calvono.feed.message.app.ForwardVoteMessage;

public class ForwardVoteMessageBuilder extends CreateForwardMessageBuilder<ForwardVoteMessageBuilder>{
    
    public ForwardVoteMessageBuilder(ForwardVoteMessage createForwardMessage) {
        super(createForwardMessage);
    }

    @Override
    public ForwardVoteMessage buildEnd() {
        return (ForwardVoteMessage)super.buildEnd();
    }
}
