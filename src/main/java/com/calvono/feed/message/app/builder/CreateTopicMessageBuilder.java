/*
 * The concrete builder for CreateTopicMessage. buildEnd runs the inherited create checks and casts
 * the result back to the concrete type.
 */
package com.calvono.feed.message.app.builder;

import com.calvono.feed.message.app.CreateTopicMessage;

public class CreateTopicMessageBuilder extends AppCreateAndForwardMessageBuilder<CreateTopicMessageBuilder>{
    
    
    public CreateTopicMessageBuilder(CreateTopicMessage doAppMessage) {
        super(doAppMessage);
    }

    @Override
    public CreateTopicMessage buildEnd() {
        return (CreateTopicMessage)super.buildEnd();
    }
}
