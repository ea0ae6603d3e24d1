/*
 * Builds the NEW_MEMBER system message for one receiver about a memberId in a qunId. Setters let
 * both values change before the payload is built.
 */
package com.calvono.msg.message;

import com.calvono.msg.common.SubMsgType;

import java.util.Map;

public class NewMemberMsgMessage extends MsgMessage {
    private static final long serialVersionUID = -2583050895972998490L;
    private long              memberId;
    private long              qunId;

    public NewMemberMsgMessage(long receiverId, long memberId, long qunId) {
        super(SubMsgType.NEW_MEMBER, receiverId);
        this.memberId = memberId;
        this.qunId = qunId;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public long getQunId() {
        return qunId;
    }

    public void setQunId(long qunId) {
        this.qunId = qunId;
    }

    /**
     * Adds memberId and qunId to the base map as decimal strings, read at call time.
     */
    @Override
    public Map<String, String> getContentMap() {
        Map<String, String> contentMap = super.getContentMap();
        contentMap.put("memberId", String.valueOf(memberId));
        contentMap.put("qunId", String.valueOf(qunId));
        return contentMap;
    }
}
