/*
 * The concrete builder for CreateVoteMessage. buildEnd runs the inherited create checks and casts
 * the result back to the concrete type.
 */
package com.calvono.feed.message.app.builder;

import com.calvono.feed.message.app.CreateVoteMessage;

public class CreateVoteMessageBuilder extends AppCreateAndForwardMessageBuilder<CreateVoteMessageBuilder>{

    public CreateVoteMessageBuilder(CreateVoteMessage doAppMessage) {
        super(doAppMessage);
    }

    @Override
    public CreateVoteMessage buildEnd() {
        return (CreateVoteMessage)super.buildEnd();
    }
}
