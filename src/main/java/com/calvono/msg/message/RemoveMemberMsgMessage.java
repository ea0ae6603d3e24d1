/*
 * Builds the REMOVE_MEMBER system message for one receiver, carrying only the qun id.
 */
package com.calvono.msg.message;

import com.calvono.msg.common.SubMsgType;

import java.util.Map;

public class RemoveMemberMsgMessage extends MsgMessage {
    private static final long serialVersionUID = -2583050895972998490L;
    private long              qunId;

    public RemoveMemberMsgMessage(long receiverId, long qunId) {
        super(SubMsgType.REMOVE_MEMBER, receiverId);
        this.qunId = qunId;
    }

    public long getQunId() {
        return qunId;
    }

    public void setQunId(long qunId) {
        this.qunId = qunId;
    }

    /**
     * Adds qunId to the base map, reading whatever value setQunId last stored.
     */
    @Override
    public Map<String, String> getContentMap() {
        Map<String, String> contentMap = super.getContentMap();
        contentMap.put("qunId", String.valueOf(qunId));
        return contentMap;
    }
}
