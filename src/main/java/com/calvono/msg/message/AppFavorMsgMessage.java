/*
 * Builds the APP_FAVOR system message for one receiver, holding the app's content id, title,
 * definition code and creator, plus favorUid. getContentMap extends the base map with these fields
 * as strings to form the message payload.
 */
package com.calvono.msg.message;

import com.calvono.msg.common.SubMsgType;

import java.util.Map;

public class AppFavorMsgMessage extends MsgMessage {
    private static final long serialVersionUID = -2583050895972998490L;
    private long              appContentId;
    private String            appDefCode;
    private String            appTitle;
    private long              appCreateUid;
    private long              favorUid;

    /**
     * The single receiverId becomes a one-element receiver array through the varargs base
     * constructor.
     */
    public AppFavorMsgMessage(long receiverId, long appContentId, String appTitle, long appCreateUid, String appDefCode, long favorUid) {
        super(SubMsgType.APP_FAVOR, receiverId);
        this.appTitle = appTitle;
        this.appContentId = appContentId;
        this.appCreateUid = appCreateUid;
        this.appDefCode = appDefCode;
        this.favorUid = favorUid;
    }

    public long getAppContentId() {
        return appContentId;
    }

    public String getAppTitle() {
        return appTitle;
    }

    public long getAppCreateUid() {
        return appCreateUid;
    }

    public String getAppDefCode() {
        return appDefCode;
    }
    
    public long getFavorUid() {
        return favorUid;
    }

    /**
     * Adds five keys to the map from the base class, which already holds createTime. Longs go
     * through String.valueOf, so appContentId 42 becomes "42", while a null title or code is
     * stored as a null value.
     */
    @Override
    public Map<String, String> getContentMap() {
        Map<String, String> contentMap = super.getContentMap();
        contentMap.put("appContentId", String.valueOf(appContentId));
        contentMap.put("appTitle", appTitle);
        contentMap.put("appCreateUid", String.valueOf(appCreateUid));
        contentMap.put("appDefCode", appDefCode);
        contentMap.put("favorUid", String.valueOf(favorUid));
        return contentMap;
    }
}
