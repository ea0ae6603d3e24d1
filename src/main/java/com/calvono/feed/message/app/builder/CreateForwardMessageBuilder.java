/*
 * The builder base for forward messages. Its setters record the forward targets (all fans, named
 * fans or group entries) and the comment and originer data. buildEnd first runs
 * AppMessageBuilder's id checks and then checks that the chosen targets agree. It extends
 * AppMessageBuilder directly, so the attach-target checks and the ban on the forward nature type
 * do not apply.
 */
package com.calvono.feed.message.app.builder;

import com.calvono.common.util.CollectionUtils;
import com.calvono.feed.message.app.AbstractCreateForwardMessage;
import com.calvono.feed.message.app.ForwardMessage;

import java.util.Map;

import org.apache.commons.collections.MapUtils;

public abstract class CreateForwardMessageBuilder<T extends CreateForwardMessageBuilder<T>> extends AppMessageBuilder<T> {
    public CreateForwardMessageBuilder(AbstractCreateForwardMessage createForwardMessage) {
        super(createForwardMessage);
    }

    public T buildIsToAllFan(boolean isToAllFan) {
        ((AbstractCreateForwardMessage) this.doAppMessage).setToAllFans(isToAllFan);
        return (T) this;
    }

    /**
     * 使用群级别的转发聊条时使用，包括群id以及群内的转发人角色，群名称等信息
     */
    public T buildQunForwardMessages(Map<Long, ForwardMessage> qunForwardMessages) {
        ((AbstractCreateForwardMessage) this.doAppMessage).setQunForwardMessages(qunForwardMessages);
        return (T) this;
    }

    public T buildComments(String comments) {
        ((AbstractCreateForwardMessage) this.doAppMessage).setComments(comments);
        return (T) this;
    }

    public T buildOrignerId(long orignerId) {
        ((AbstractCreateForwardMessage) this.doAppMessage).setOrignerId(orignerId);
        return (T) this;
    }

    public T buildOrignerName(String orignerName) {
        ((AbstractCreateForwardMessage) this.doAppMessage).setOrignerName(orignerName);
        return (T) this;
    }

    /**
     * Adds one group entry, whereas buildQunForwardMessages passes in a whole map.
     */
    public T buildAddQunForwardMessage(long qunId, ForwardMessage forwardMessage) {
        ((AbstractCreateForwardMessage) this.doAppMessage).addQunForwardMessage(qunId, forwardMessage);
        return (T) this;
    }

    /**
     * 发送给的粉丝id
     * 
     */
    public T buildAddFan(long fanId) {
        ((AbstractCreateForwardMessage) this.doAppMessage).addFan(fanId);
        return (T) this;
    }

    /**
     * 其原始Comments对象的id
     * 
     */
    public T buildCommentsId(long commentsId) {
        ((AbstractCreateForwardMessage) this.doAppMessage).setCommentsId(commentsId);
        return (T) this;
    }

    @Override
    public AbstractCreateForwardMessage buildEnd() {
        // The base content-id and creator-uid checks run first, so those errors are thrown before
        // the target rules are checked.
        AbstractCreateForwardMessage createForwardMessage = (AbstractCreateForwardMessage) super.buildEnd();
        // First rule: sending to all fans while also naming fans is contradictory and throws.
        if (createForwardMessage.isToAllFans() && !CollectionUtils.isEmpty(createForwardMessage.getToSpecifiedFans())) {
            throw new IllegalArgumentException("User forward to all fans, so he is not allowed to spcify fans!");
        }
        // Second rule: at least one target must exist. With the flag false, no fans and an empty
        // group map, this throws; one group entry alone is enough.
        if (!createForwardMessage.isToAllFans() && CollectionUtils.isEmpty(createForwardMessage.getToSpecifiedFans())
                && MapUtils.isEmpty(createForwardMessage.getQunForwardMessages())) {
            throw new IllegalArgumentException("Qun id or fan id array is null or emtpy, no target to forward");
        }
        return createForwardMessage;
    }
}
