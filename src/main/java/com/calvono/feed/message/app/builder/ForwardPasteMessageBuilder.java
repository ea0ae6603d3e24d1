/*
 * The concrete builder for ForwardPasteMessage. buildEnd applies the inherited id checks and the
 * rules on fans and groups, then returns the concrete type.
 */
package com.calvono.feed.message.app.builder;

import com.calvono.feed.message.app.ForwardPasteMessage;

public class ForwardPasteMessageBuilder extends CreateForwardMessageBuilder<ForwardPasteMessageBuilder> {

    public ForwardPasteMessageBuilder(ForwardPasteMessage createForwardMessage) {
        super(createForwardMessage);
    }

    @Override
    public ForwardPasteMessage buildEnd() {
        return (ForwardPasteMessage) super.buildEnd();
    }
}
