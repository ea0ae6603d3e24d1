/*
 * Adds attach-target setters to AppMessageBuilder. Its buildEnd adds attach-target checks and
 * rejects the forward nature type, and the create-style builders inherit both.
 */
package com.calvono.feed.message.app.builder;

import com.calvono.feed.data.type.PlatformType;
import com.calvono.feed.message.app.AbstractAppCreateMeessage;
import com.calvono.feed.message.type.AppNatureType;

public abstract class AppCreateMessageBuilder<T extends AppCreateMessageBuilder<T>> extends AppMessageBuilder<T> {
    public AppCreateMessageBuilder(AbstractAppCreateMeessage doAppMessage) {
        super(doAppMessage);
    }

    /**
     * 与创建者平台关联的平台id，这时候就实际附属在某个平台之下，如：零度, id
     */
    public T buildAttachTargetId(long attachTargetId) {
        ((AbstractAppCreateMeessage) this.doAppMessage).setAttachTargetId(attachTargetId);
        return (T) this;
    }

    /**
     * Converts the type text through PlatformType before storing it, so the message holds an int
     * code.
     */
    public T buildAttachTargetType(String attachTargetType) {
        int attachType = PlatformType.getPlatformTypeByAttachTargetType(attachTargetType);
        ((AbstractAppCreateMeessage) this.doAppMessage).setAttachTargetType(attachType);
        return (T) this;
    }

    /**
     * 实际附属的平台名称
     */
    public T buildAttachTargetName(String attachTargetName) {
        ((AbstractAppCreateMeessage) this.doAppMessage).setAttachTargetName(attachTargetName);
        return (T) this;
    }

    /**
     * Accepts -1 as the lowest type and 0 as the lowest id; a type of -2 or an id of -5 throws
     * IllegalArgumentException. It is protected so that CreatePrimeMessageBuilder can run it on
     * its adapter.
     */
    protected void validateTargetTypeAndTargetId(AbstractAppCreateMeessage createMessage) {
        int targetType = createMessage.getAttachTargetType();
        if (targetType < -1) {
            throw new IllegalArgumentException(new StringBuilder("illegal attach target type: ").append(targetType)
                    .toString());
        }
        long attachTargetId = createMessage.getAttachTargetId();
        if (attachTargetId < 0L) {
            throw new IllegalArgumentException(new StringBuilder("illegal attach target id: ").append(attachTargetId)
                    .toString());
        }
    }

    @Override
    public AbstractAppCreateMeessage buildEnd() {
        AbstractAppCreateMeessage createMessage = (AbstractAppCreateMeessage) this.doAppMessage;
        validateTargetTypeAndTargetId(createMessage);
        int appNatureType = createMessage.getAppNatureType();
        // A message given the forward nature through buildAppNatureType is rejected here. Any
        // other nature value passes.
        if (appNatureType == AppNatureType.FORWARD_VAL) {
            throw new IllegalArgumentException("Create an app must not be forward type!");
        }
        return createMessage;
    }
}
