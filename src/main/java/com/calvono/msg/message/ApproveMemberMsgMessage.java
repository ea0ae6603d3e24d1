/*
 * Builds the APPROVE_MEMBER system message for one receiver, holding a qun id and a boolean
 * approve flag.
 */
package com.calvono.msg.message;

import com.calvono.msg.common.SubMsgType;

import java.util.Map;

public class ApproveMemberMsgMessage extends MsgMessage {
    private static final long serialVersionUID = -2583050895972998490L;
    private long              qunId;
    private boolean          approve;

    /**
     * The setters let qunId and approve change after construction, and getContentMap reads them at
     * call time, so later changes show up in the payload.
     */
    public ApproveMemberMsgMessage(long receiverId, long qunId, boolean approve) {
        super(SubMsgType.APPROVE_MEMBER, receiverId);
        this.qunId = qunId;
        this.approve = approve;
    }

    public long getQunId() {
        return qunId;
    }

    public void setQunId(long qunId) {
        this.qunId = qunId;
    }

    public boolean isApprove() {
        return approve;
    }

    public void setApprove(boolean approve) {
        this.approve = approve;
    }

    /**
     * Adds qunId and approve to the base map, with the flag written as the text "true" or "false".
     */
    @Override
    public Map<String, String> getContentMap() {
        Map<String, String> contentMap = super.getContentMap();
        contentMap.put("qunId", String.valueOf(qunId));
        contentMap.put("approve", String.valueOf(approve));
        return contentMap;
    }
}
