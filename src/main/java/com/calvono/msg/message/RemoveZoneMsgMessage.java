/*
 * Builds the REMOVE_ZONE system message about one qun, with its name and master id. Unlike most
 * messages here it takes any number of receivers, so one instance can address many; passing none
 * gives an empty receiver array.
 */
package com.calvono.msg.message;

import com.calvono.msg.common.SubMsgType;

import java.util.Map;

public class RemoveZoneMsgMessage extends MsgMessage {
    private static final long serialVersionUID = -2583050895972998490L;
    private long              qunId;
    private String qunName;
    private long qunMasterId;

    public RemoveZoneMsgMessage(long qunId, String qunName, long qunMasterId, Long... receiverIds) {
        super(SubMsgType.REMOVE_ZONE, receiverIds);
        this.qunId = qunId;
        this.qunName = qunName;
        this.qunMasterId = qunMasterId;
    }

    public long getQunId() {
        return qunId;
    }

    public long getQunMasterId() {
        return qunMasterId;
    }

    /**
     * Adds qunId and qunMasterId as decimal strings and qunName as given to the base map.
     */
    @Override
    public Map<String, String> getContentMap() {
        Map<String, String> contentMap = super.getContentMap();
        contentMap.put("qunId", String.valueOf(qunId));
        contentMap.put("qunName", qunName);
        contentMap.put("qunMasterId", String.valueOf(qunMasterId));
        return contentMap;
    }
    
}
