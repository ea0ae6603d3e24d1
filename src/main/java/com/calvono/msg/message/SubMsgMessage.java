/*
 * Builds the SUB system message holding subUid, addressed to every id in the varargs receiver
 * list.
 */
package com.calvono.msg.message;

import com.calvono.msg.common.SubMsgType;

import java.util.Map;

public class SubMsgMessage extends MsgMessage {
    private static final long serialVersionUID = -759307777560570479L;

    private long                   subUid;

    public SubMsgMessage(long subUid, Long... receiverId) {
        super(SubMsgType.SUB, receiverId);
        this.subUid = subUid;
    }

    public long getSubUid() {
        return subUid;
    }

    public void setSubUid(long subUid) {
        this.subUid = subUid;
    }

    /**
     * Adds subUid to the base map as a decimal string, including any value set after construction.
     */
    @Override
    public Map<String, String> getContentMap() {
        Map<String, String> contentMap = super.getContentMap();
        contentMap.put("subUid", String.valueOf(subUid));
        return contentMap;
    }
}
