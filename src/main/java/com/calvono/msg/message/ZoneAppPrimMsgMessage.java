/*
 * Builds the ZONE_APP_PRIM system message for one receiver about an app in a qun, holding the qun
 * id, app content id, title, definition code and creator. Its fields and keys mirror
 * ZoneAppDelMsgMessage, so the two differ only in sub type.
 */
package com.calvono.msg.message;

import com.calvono.msg.common.SubMsgType;

import java.util.Map;

public class ZoneAppPrimMsgMessage extends MsgMessage {
    private static final long serialVersionUID = -2583050895972998490L;
    private long              qunId;
    private long              appContentId;
    private String            appDefCode;
    private String            appTitle;
    private long              appCreateUid;

    /**
     * Arguments follow qunId, appContentId, appTitle, appCreateUid, appDefCode. This differs from
     * the declared field order, so callers must match the parameter list.
     */
    public ZoneAppPrimMsgMessage(long receiverId, long qunId, long appContentId, String appTitle, long appCreateUid, String appDefCode) {
        super(SubMsgType.ZONE_APP_PRIM, receiverId);
        this.qunId = qunId;
        this.appTitle = appTitle;
        this.appContentId = appContentId;
        this.appCreateUid = appCreateUid;
        this.appDefCode = appDefCode;
    }

    public long getQunId() {
        return qunId;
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

    /**
     * Extends the base map, which already holds createTime, with five keys. appContentId 42
     * becomes "42", and a null appTitle or appDefCode is kept as a null value.
     */
    @Override
    public Map<String, String> getContentMap() {
        Map<String, String> contentMap = super.getContentMap();
        contentMap.put("qunId", String.valueOf(qunId));
        contentMap.put("appContentId", String.valueOf(appContentId));
        contentMap.put("appTitle", appTitle);
        contentMap.put("appCreateUid", String.valueOf(appCreateUid));
        contentMap.put("appDefCode", appDefCode);
        return contentMap;
    }
}
