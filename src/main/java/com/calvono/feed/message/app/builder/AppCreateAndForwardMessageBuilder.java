/*
 * The builder layer for messages that are created and can also be forwarded into groups. It adds
 * group-forward setters on top of AppCreateMessageBuilder and narrows the return type of buildEnd,
 * while keeping the attach-target and nature checks.
 */
package com.calvono.feed.message.app.builder;

import com.calvono.feed.message.app.AbstractAppCreateAndForwardMessage;
import com.calvono.feed.message.app.ForwardMessage;

import java.util.Map;

public abstract class AppCreateAndForwardMessageBuilder<T extends AppCreateAndForwardMessageBuilder<T>> extends
        AppCreateMessageBuilder<T> {

    public AppCreateAndForwardMessageBuilder(AbstractAppCreateAndForwardMessage doAppMessage) {
        super(doAppMessage);
    }

    /**
     * 使用群级别的转发聊条时使用，包括群id以及群内的转发人角色，群名称等信息
     */
    public T buildQunForwardMessages(Map<Long, ForwardMessage> qunForwardMessages) {
        ((AbstractAppCreateAndForwardMessage) doAppMessage).setQunForwardMessages(qunForwardMessages);
        return (T) this;
    }

    /**
     * Adds one group entry to the message, whereas buildQunForwardMessages hands over a whole map.
     */
    public T buildAddQunForwardMessage(long qunId, ForwardMessage forwardMessage) {
        ((AbstractAppCreateAndForwardMessage) doAppMessage).addQunForwardMessage(qunId, forwardMessage);
        return (T) this;
    }

    @Override
    public AbstractAppCreateAndForwardMessage buildEnd() {
        return (AbstractAppCreateAndForwardMessage) super.buildEnd();
    }
}
