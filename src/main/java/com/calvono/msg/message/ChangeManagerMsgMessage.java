/*
 * Builds the CHANGE_MANAGER system message for one receiver, recording a qun id and the role
 * strings before and after the change.
 */
package com.calvono.msg.message;

import com.calvono.msg.common.SubMsgType;

import java.util.Map;

public class ChangeManagerMsgMessage extends MsgMessage {
    private static final long serialVersionUID = -2583050895972998490L;
    private long              qunId;
    private String          oldRole;
    private String          newRole;

    public ChangeManagerMsgMessage(long receiverId, long qunId, String oldRole, String newRole) {
        super(SubMsgType.CHANGE_MANAGER, receiverId);
        this.qunId = qunId;
        this.oldRole = oldRole;
        this.newRole = newRole;
    }

    public long getQunId() {
        return qunId;
    }

    public String getOldRole() {
        return oldRole;
    }

    public String getNewRole() {
        return newRole;
    }

    /**
     * Extends the base map with qunId, oldRole and newRole. The role strings are put as given, so
     * null roles become null values.
     */
    @Override
    public Map<String, String> getContentMap() {
        Map<String, String> contentMap = super.getContentMap();
        contentMap.put("qunId", String.valueOf(qunId));
        contentMap.put("oldRole", oldRole);
        contentMap.put("newRole", newRole);
        return contentMap;
    }
}
