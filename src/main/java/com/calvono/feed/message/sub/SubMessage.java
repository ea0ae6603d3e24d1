/*
 * Represents one subscriber subscribing to one target, a user or a group, as a dispatch message,
 * and is the single-target counterpart of BatchSubMessage. A build method fills every field, picks
 * subType from SubType and stamps the current time. The target is the platform: getPlatformId
 * returns targetId and the platform type is derived from subType, while subType also serves as the
 * message key. The subscriber is reported as the creating user.
 */
package com.calvono.feed.message.sub;

import com.calvono.feed.constants.SubConstants;
import com.calvono.feed.message.DispatchMessage;
import com.calvono.feed.message.type.SubType;

import java.util.Date;
import java.util.Map;

/**
 * 订阅消息
 * 
 */
public class SubMessage extends DispatchMessage implements SubConstants {

    private static final long serialVersionUID = 5672955259747514755L;

    /**
     * 订阅者的Uid
     */
    private long              subId;
    /**
     * 订阅者的userName
     */
    private String            subName;
    /**
     * 订阅的对象Id
     */
    private long              targetId;
    /**
     * 被订阅对象的名称
     */
    private String            targetName;
    /**
     * 1关注用户，2关注群
     */
    private int               subType;

    /**
     * Call one build method on a new message. Calling the other one afterwards overwrites every
     * field, including the create time.
     */
    public void buildUserSubQun(long uid, String uName, long qunId, String qunName) {
        this.setSubId(uid);
        this.setSubName(uName);
        this.setSubType(SubType.USER_SUB_GROUP_VAL);
        this.setTargetId(qunId);
        this.setTargetName(qunName);
        this.setCreateTime(new Date(System.currentTimeMillis()));
    }

    public void buildUserSubUser(long uid, String uName, long targetUid, String targetUname) {
        this.setSubId(uid);
        this.setSubName(uName);
        this.setSubType(SubType.USER_SUB_USER_VAL);
        this.setTargetId(targetUid);
        this.setTargetName(targetUname);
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

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    @Override
    public Map<String, String> getContentMap() {
        Map<String, String> contentMap = super.getContentMap();
        contentMap.put(SUB_ID_KEY, String.valueOf(subId));
        contentMap.put(SUB_NAME_KEY, subName);
        contentMap.put(SUB_TYPE_KEY, String.valueOf(subType));
        // A single id is written under TARGET_ID_KEY, so 15 becomes "15", while the name uses the
        // same TARGET_NAME_KEY as the batch form.
        contentMap.put(TARGET_ID_KEY, String.valueOf(targetId));
        contentMap.put(TARGET_NAME_KEY, targetName);
        return contentMap;
    }

    @Override
    public StringBuilder toStringBuilder(String finalClassName) {
        return super.toStringBuilder(finalClassName).append(", subId: ").append(subId).append(", subName")
                    .append(subName).append(", targetId: ").append(targetId).append(", targetName")
                    .append(targetName).append(", subType").append(subType);
    }

    @Override
    public int getMessageKey() {
        return subType;
    }

    @Override
    public long getPlatformId() {
        return targetId;
    }

    /**
     * Uses the same derivation as BatchSubMessage, so a single and a batch subscription of the
     * same kind report the same platform type.
     */
    @Override
    public int getPlatformType() {
        return SubType.getPlatformType(subType);
    }

    @Override
    public long getCreateUid() {
        return subId;
    }
}
