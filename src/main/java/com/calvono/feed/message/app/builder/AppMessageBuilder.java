/*
 * A generic fluent builder base. Each build method writes one field into the shared
 * AbstractDoAppMessage and returns this, cast to the subclass type T, so chained calls keep the
 * subclass's methods. buildEnd validates and returns that same message object, so any later setter
 * calls on the builder still change it. Subclasses reach their narrower message type by casting
 * doAppMessage.
 */
package com.calvono.feed.message.app.builder;

import com.calvono.feed.data.type.PlatformType;
import com.calvono.feed.message.app.AbstractDoAppMessage;
import com.calvono.feed.message.type.AppNatureType;
import com.calvono.zone.common.ZoneRole;

public abstract class AppMessageBuilder<T extends AppMessageBuilder<T>> {

    /**
     * The single message that every setter mutates. It is protected so that subclass setters can
     * cast it to their narrower message type.
     */
    protected AbstractDoAppMessage doAppMessage;

    public AppMessageBuilder(AbstractDoAppMessage doAppMessage) {
        this.doAppMessage = doAppMessage;
    }

    public T buildAppTitle(String appTitle) {
        this.doAppMessage.setAppTitle(appTitle);
        // This unchecked cast holds as long as each subclass passes itself as T, which the
        // concrete builders here do; for example, DoVoteMessageBuilder extends
        // AppCreateMessageBuilder<DoVoteMessageBuilder>.
        return (T) this;
    }

    public T buildAppCotentId(long appContentId) {
        this.doAppMessage.setAppContentId(appContentId);
        return (T) this;
    }

    public T buildDigestContent(String digestContent) {
        this.doAppMessage.setDigestContent(digestContent);
        return (T) this;
    }

    public T buildDigestPicUrl(String digestPicUrl) {
        this.doAppMessage.setDigestPicUrl(digestPicUrl);
        return (T) this;
    }

    public T buildDigestVedioUrl(String vedioUrl) {
        this.doAppMessage.setDigestVedioUrl(vedioUrl);
        return (T) this;

    }

    public T buildDigestVedioZoomOutPicUrl(String digestVedioZoomOutPicUrl) {
        this.doAppMessage.setDigestVedioZoomOutPicUrl(digestVedioZoomOutPicUrl);
        return (T) this;
    }

    public T buildCreateUid(long createUid) {
        this.doAppMessage.setCreateUid(createUid);
        return (T) this;
    }

    public T buildCreateUname(String createUname) {
        this.doAppMessage.setCreateUname(createUname);
        return (T) this;
    }

    /**
     * 群内的角色，即使在群外操作的APP，如果赋给群role值的话，则相当于是以群内的角色创建或转发app
     * 
     * @see com.calvono.zone.common.ZoneRole
     */
    public T buildZoneMemberRole(ZoneRole zoneRole) {
        // Stores the role's int value; passing a null ZoneRole throws NullPointerException here.
        this.doAppMessage.setMemberRole(zoneRole.getRoleVal());
        return (T) this;
    }

    public T buildZoneMemberRole(int zoneRole) {
        this.doAppMessage.setMemberRole(zoneRole);
        return (T) this;
    }

    /**
     * 与创建者平台关联的平台类型，如：零度
     */
    public T buildParentTargetType(String parentTargetType) {
        // Converted from text through PlatformType, the same way as the attach type in
        // AppCreateMessageBuilder.
        int parentType = PlatformType.getPlatformTypeByAttachTargetType(parentTargetType);
        this.doAppMessage.setParentTargetType(parentType);
        return (T) this;
    }

    /**
     * {@link com.calvono.feed.data.PlatformMember#parentTargetId}
     */
    public T buildParentTargetId(long parentTargetId) {
        this.doAppMessage.setParentTargetId(parentTargetId);
        return (T) this;
    }

    public T buildAppNatureType(AppNatureType appNatureType) {
        this.doAppMessage.setAppNatureType(appNatureType.getTypeVal());
        return (T) this;
    }

    public AbstractDoAppMessage buildEnd() {
        validate();
        return doAppMessage;
    }

    /**
     * The content id is checked before the creator uid. Zero passes both checks, and only negative
     * values such as -1 throw IllegalArgumentException.
     */
    private void validate() {
        long appRecordId = this.doAppMessage.getAppContentId();
        if (appRecordId < 0) {
            throw new IllegalArgumentException(new StringBuilder("Illegal app record id: ").append(appRecordId)
                    .toString());
        }
        long createUid = this.doAppMessage.getCreateUid();
        if (createUid < 0) {
            throw new IllegalArgumentException(new StringBuilder("illegal creater uid: ").append(createUid).toString());
        }
    }
}
