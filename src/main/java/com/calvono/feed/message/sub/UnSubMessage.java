/*
 * Represents a subscriber cancelling a subscription to a user or a group, and carries only ids and
 * the subscription kind, with no names. The build methods set subId, subType and targetId and
 * stamp the current time. As in SubMessage, the target is the platform and subType is the message
 * key. Its content map is always empty, so only toStringBuilder and the accessors expose its data.
 */
package com.calvono.feed.message.sub;

import com.calvono.feed.message.DispatchMessage;
import com.calvono.feed.message.type.SubType;

import java.util.Collections;
import java.util.Date;
import java.util.Map;

public class UnSubMessage extends DispatchMessage {

    private static final long serialVersionUID = 2015236042659592609L;
    /**
     * 订阅者id
     */
    private long              subId;
    /**
     * 取消订阅的对应的id，例如qunId和uid
     */
    private long              targetId;
    /**
     * 取消订阅的类型，1是用户，2是群
     */
    private int               subType;

    /**
     * Uses the same SubType values as subscribing, so an unsubscribe maps to the same platform
     * type as the matching subscribe.
     */
    public void buildUserUnSubUser(long uid, long targetUid) {
        this.setSubId(uid);
        this.setSubType(SubType.USER_SUB_USER_VAL);
        this.setTargetId(targetUid);
        this.setCreateTime(new Date(System.currentTimeMillis()));
    }

    public void buildUserUnSubQun(long uid, long qunId) {
        this.setSubId(uid);
        this.setSubType(SubType.USER_SUB_GROUP_VAL);
        this.setTargetId(qunId);
        this.setCreateTime(new Date(System.currentTimeMillis()));
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public long getSubId() {
        return subId;
    }

    public void setSubId(long subId) {
        this.subId = subId;
    }

    public long getTargetId() {
        return targetId;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    @Override
    public int getMessageKey() {
        return subType;
    }

    @Override
    public long getPlatformId() {
        return targetId;
    }

    @Override
    public int getPlatformType() {
        return SubType.getPlatformType(subType);
    }

    @Override
    public Map<String, String> getContentMap() {
        // Collections.emptyMap returns an immutable map, so any caller that tries to add entries
        // to it gets UnsupportedOperationException.
        return Collections.emptyMap();
    }

    @Override
    public StringBuilder toStringBuilder(String finalClassName) {
        return super.toStringBuilder(finalClassName).append(", subId: ").append(subId).append(", subType")
                    .append(subType).append(", targetId").append(targetId);
    }

    @Override
    public long getCreateUid() {
        return subId;
    }
}
