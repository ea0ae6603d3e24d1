/*
 * Represents one subscriber subscribing to several targets at once, either users or groups, as a
 * single dispatch message. Each of the two build methods fills every field, picks subType from
 * SubType and stamps the current time. targetIds and targetNames are parallel arrays held by
 * reference, and getContentMap flattens each one into a comma-joined string. The platform type
 * follows subType, and because there are many targets getPlatformId throws, so callers must use
 * getPlatformIds instead.
 */
package com.calvono.feed.message.sub;

import com.calvono.feed.constants.SubConstants;
import com.calvono.feed.message.DispatchMessage;
import com.calvono.feed.message.type.SubType;

import java.util.Arrays;
import java.util.Date;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 给定一个订阅者和一个目标数组
 * 
 */
public class BatchSubMessage extends DispatchMessage implements SubConstants {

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
    private long[]            targetIds;
    /**
     * 被订阅对象的名称
     */
    private String[]          targetNames;
    /**
     * 1关注用户，2关注群
     */
    private int               subType;

    /**
     * Sets subType to USER_SUB_GROUP_VAL. The arrays are stored as given, without copying and
     * without checking their lengths against each other.
     */
    public void buildUserSubQun(long uid, String uName, long[] qunIds, String[] qunNames) {
        this.setSubId(uid);
        this.setSubName(uName);
        this.setSubType(SubType.USER_SUB_GROUP_VAL);
        this.setTargetIds(qunIds);
        this.setTargetNames(qunNames);
        this.setCreateTime(new Date(System.currentTimeMillis()));
    }

    public void buildUserSubUser(long uid, String uName, long[] targetUids, String[] targetUnames) {
        this.setSubId(uid);
        this.setSubName(uName);
        this.setSubType(SubType.USER_SUB_USER_VAL);
        this.setTargetIds(targetUids);
        this.setTargetNames(targetUnames);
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

    public long[] getTargetIds() {
        return targetIds;
    }

    public void setTargetIds(long[] targetIds) {
        this.targetIds = targetIds;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String[] getTargetNames() {
        return targetNames;
    }

    public void setTargetNames(String[] targetNames) {
        this.targetNames = targetNames;
    }

    @Override
    public Map<String, String> getContentMap() {
        Map<String, String> contentMap = super.getContentMap();
        contentMap.put(SUB_ID_KEY, String.valueOf(subId));
        contentMap.put(SUB_NAME_KEY, subName);
        contentMap.put(SUB_TYPE_KEY, String.valueOf(subType));
        // ArrayUtils.toObject boxes the long[] so that StringUtils.join can take it, turning ids
        // {7, 9} into "7,9". A null array gives a null value under the key.
        contentMap.put(TARGET_IDS_KEY, StringUtils.join(ArrayUtils.toObject(targetIds), ','));
        contentMap.put(TARGET_NAME_KEY, StringUtils.join(targetNames, ','));
        return contentMap;
    }

    @Override
    public StringBuilder toStringBuilder(String finalClassName) {
        return super.toStringBuilder(finalClassName).append(", subId: ").append(subId).append(", subName")
                    .append(subName).append(", targetIds: ").append(Arrays.toString(targetIds)).append(", targetNames")
                    .append(Arrays.toString(targetNames)).append(", subType").append(subType);
    }

    @Override
    public int getMessageKey() {
        return subType;
    }

    /**
     * 内部会有两个，所以这里不允许使用
     */
    @Override
    public long getPlatformId() {
        throw new UnsupportedOperationException("Can't get platformId becase there are two more!");
    }

    /**
     * Returns the same array reference as getTargetIds, so a change made through either one is
     * seen by the message.
     */
    public long[] getPlatformIds() {
        return this.targetIds;
    }

    @Override
    public int getPlatformType() {
        // The platform type depends only on subType, so it is the same for every target in the
        // batch.
        return SubType.getPlatformType(subType);
    }

    @Override
    public long getCreateUid() {
        return subId;
    }
}
