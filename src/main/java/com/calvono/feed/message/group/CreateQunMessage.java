/*
 * Carries a group-creation event as a feed message: the creator's uid and name plus the new
 * group's id and name. getContentMap layers these four values onto the superclass's content map
 * under the CreateQunConstants keys, and toStringBuilder appends them to the superclass's
 * description. The message is attributed to the creator, since getPlatformId and getCreateUid both
 * return createUid, and the platform type is fixed to PlatformType.HOME_VAL.
 */
package com.calvono.feed.message.group;

import com.calvono.feed.constants.CreateQunConstants;
import com.calvono.feed.data.type.PlatformType;
import com.calvono.feed.message.FeedMessage;

import java.util.Date;
import java.util.Map;

public class CreateQunMessage extends FeedMessage implements CreateQunConstants {

    private static final long serialVersionUID = -3045937950345181835L;

    private long              createUid;
    private String            createUname;
    private long              qunId;
    private String            qunName;

    public CreateQunMessage(){

    }

    /**
     * Stamps the create time with the current clock, which the no-argument constructor does not
     * do, so a message built through setters carries whatever time the superclass holds.
     */
    public CreateQunMessage(long uid, String uName, long qunId, String qunName){
        this.createUid = uid;
        this.createUname = uName;
        this.qunId = qunId;
        this.qunName = qunName;
        super.setCreateTime(new Date(System.currentTimeMillis()));
    }

    public String getCreateUname() {
        return createUname;
    }

    public void setCreateUname(String createUname) {
        this.createUname = createUname;
    }


    public void setCreateUid(long createUid) {
        this.createUid = createUid;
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

    @Override
    public Map<String, String> getContentMap() {
        Map<String, String> contentMap = super.getContentMap();
        // Ids are written as decimal strings through String.valueOf, so a uid of 42 becomes "42",
        // while the names are stored unconverted.
        contentMap.put(USER_ID_KEY, String.valueOf(createUid));
        contentMap.put(USER_NAME_KEY, createUname);
        contentMap.put(QUN_ID_KEY, String.valueOf(qunId));
        contentMap.put(QUN_NAME_KEY, qunName);
        return contentMap;
    }

    @Override
    public StringBuilder toStringBuilder(String finalClassName) {
        return super.toStringBuilder(finalClassName).append(", createUid: ").append(createUid)
                    .append(", createUName: ").append(createUname).append(", qunId: ").append(qunId)
                    .append(", qunName").append(qunName);
    }

    @Override
    public long getPlatformId() {
        return createUid;
    }

    @Override
    public int getPlatformType() {
        return PlatformType.HOME_VAL;
    }

    @Override
    public long getCreateUid() {
        return createUid;
    }
}
