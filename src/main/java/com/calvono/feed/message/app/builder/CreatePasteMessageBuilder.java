/*
 * The concrete builder for CreatePasteMessage. buildEnd runs the inherited create checks and casts
 * the result back to the concrete type.
 */
package com.calvono.feed.message.app.builder;

import com.calvono.feed.message.app.CreatePasteMessage;

public class CreatePasteMessageBuilder extends AppCreateAndForwardMessageBuilder<CreatePasteMessageBuilder> {

    public CreatePasteMessageBuilder(CreatePasteMessage doAppMessage) {
        super(doAppMessage);
    }
    
    @Override
    public CreatePasteMessage buildEnd() {
        return (CreatePasteMessage)super.buildEnd();
    }

}
