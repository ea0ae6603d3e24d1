/*
 * Enumerates the sub message types, each tagged with its MsgType, a camel-case name and an int
 * code. Codes are unique only within one MsgType: CONTENT_MSG uses 1 and 2, SHORT_MSG uses 1, and
 * SYS_MSG uses 1 to 12. A lookup therefore needs both parts, as getSubMsgType takes them.
 */
package com.calvono.msg.common;

import java.util.ArrayList;
import java.util.List;

public enum SubMsgType {
    COMMENT(MsgType.CONTENT_MSG, "comment", 1), REPLY(MsgType.CONTENT_MSG, "reply", 2), SHORT(MsgType.SHORT_MSG, "short", 1), SUB(MsgType.SYS_MSG, "sub", 1), NEW_MEMBER(MsgType.SYS_MSG, "newMember", 2),
    APPROVE_MEMBER(MsgType.SYS_MSG, "approveMember", 3), REMOVE_MEMBER(MsgType.SYS_MSG, "removeMember", 4), CHANGE_MANAGER(MsgType.SYS_MSG, "changeManager", 5), INVITE_JOIN_QUN(MsgType.SYS_MSG,
            "inviteJoinQun", 6), CHARGE(MsgType.SYS_MSG, "charge", 7), REMOVE_ZONE(MsgType.SYS_MSG, "removeZone", 8),
            ZONE_APP_DELETE(MsgType.SYS_MSG, "zoneAppDelete", 9),
            ZONE_APP_PRIM(MsgType.SYS_MSG, "zoneAppPrim", 10),
            APP_FAVOR(MsgType.SYS_MSG, "appFavor", 11),
            JOIN_APPLY(MsgType.SYS_MSG, "joinApply", 12);
    
    private String name;
    private int    value;
    private MsgType msgType;

    private SubMsgType(MsgType msgType, String name, int value) {
        this.msgType = msgType;
        this.name = name;
        this.value = value;
    }

    /**
     * Returns the camel-case string, such as "inviteJoinQun", which differs from the
     * "INVITE_JOIN_QUN" that the enum's name() gives.
     */
    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public MsgType getMsgType() {
        return msgType;
    }

    /**
     * Scans the constants in declaration order and returns the first whose MsgType and code both
     * match, or null. For example, (SYS_MSG, 6) yields INVITE_JOIN_QUN, while (CONTENT_MSG, 3)
     * yields null.
     */
    public static SubMsgType getSubMsgType(MsgType msgType, int value) {
        for (SubMsgType subMsgType : SubMsgType.values()) {
            if (subMsgType.getMsgType().equals(msgType) && value == subMsgType.getValue()) {
                return subMsgType;
            }
        }
        return null;
    }
    
    /**
     * Builds a new list on each call, in declaration order; it is empty when no constant has that
     * MsgType.
     */
    public static List<SubMsgType> getSubMsgTypeList(MsgType msgType) {
        List<SubMsgType> subMsgTypeList = new ArrayList<SubMsgType>();
        for (SubMsgType subMsgType : SubMsgType.values()) {
            if (subMsgType.getMsgType().equals(msgType)) {
                subMsgTypeList.add(subMsgType);
            }
        }
        return subMsgTypeList;
    }
}
