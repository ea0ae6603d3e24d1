/*
 * Carries a promotion inside a group as a dispatch message: the promoted user's uid and name, the
 * group's id and name, and an int promoteType. The group is the platform, reported as qunId with
 * PlatformType.ZONE_VAL, while uid is reported as the creating user. promoteType doubles as the
 * message key returned by getMessageKey and is also written to the content map under
 * PROMOTION_TYPE_KEY, so both views of the message carry the same value.
 */
package com.calvono.feed.message.group;

import com.calvono.feed.constants.PromotionConstants;
import com.calvono.feed.data.type.PlatformType;
import com.calvono.feed.message.DispatchMessage;

import java.util.Map;

public class PromoteMessage extends DispatchMessage implements PromotionConstants {

    private static final long serialVersionUID = -2306869539591022248L;

    private long              uid;
    private String            userName;
    private long              qunId;
    private String            qunName;

    private int               promoteType;

    public PromoteMessage(){

    }

    /**
     * Unlike the CreateQunMessage constructor, this one sets no create time.
     */
    public PromoteMessage(long uid, String userName, long qunId, String qunName, int promoteType){
        this.uid = uid;
        this.userName = userName;
        this.qunId = qunId;
        this.qunName = qunName;
        this.promoteType = promoteType;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getQunId() {
        return qunId;
    }

    public void setQunId(long qunId) {
        this.qunId = qunId;
    }

    public String getQunName() {
        return qunName;
    }

    public void setQunName(String qunName) {
        this.qunName = qunName;
    }

    public int getPromoteType() {
        return promoteType;
    }

    public void setPromoteType(int promoteType) {
        this.promoteType = promoteType;
    }

    @Override
    public Map<String, String> getContentMap() {
        Map<String, String> contentMap = super.getContentMap();
        contentMap.put(USER_ID_KEY, String.valueOf(uid));
        contentMap.put(USER_NAME_KEY, userName);
        contentMap.put(QUN_ID_KEY, String.valueOf(qunId));
        contentMap.put(QUN_NAME_KEY, qunName);
        // promoteType is stored as its decimal string, so 3 becomes "3".
        contentMap.put(PROMOTION_TYPE_KEY, String.valueOf(promoteType));
        return contentMap;
    }

    @Override
    public StringBuilder toStringBuilder(String finalClassName) {
        return super.toStringBuilder(finalClassName).append(", uid: ").append(uid).append(", userName")
                    .append(userName).append(", qunId").append(qunId).append(", qunName").append(qunName)
                    .append(", promoteType: ").append(promoteType);
    }

    @Override
    public long getPlatformId() {
        return qunId;
    }

    @Override
    public int getPlatformType() {
        return PlatformType.ZONE_VAL;
    }

    /**
     * Because promoteType is returned here, messages with different promotion types get different
     * keys.
     */
    @Override
    public int getMessageKey() {
        return promoteType;
    }

    @Override
    public long getCreateUid() {
        return uid;
    }
}
