/*
 * The concrete builder for ForwardTopicMessage. buildEnd applies the inherited id checks and the
 * rules on fans and groups, then returns the concrete type.
 */
package com.calvono.feed.message.app.builder;

import com.calvono.feed.message.app.ForwardTopicMessage;

public class ForwardTopicMessageBuilder extends CreateForwardMessageBuilder<ForwardTopicMessageBuilder>{

    public ForwardTopicMessageBuilder(ForwardTopicMessage createForwardMessage) {
        super(createForwardMessage);
    }
    
    @Override
    public ForwardTopicMessage buildEnd() {
        return (ForwardTopicMessage)super.buildEnd();
    }

}
