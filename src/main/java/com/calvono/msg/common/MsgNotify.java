/*
 * Groups sub message types into notification categories, each tied to one MsgType. Checked entry
 * by entry, every listed sub type carries that same MsgType, and each of the fifteen SubMsgType
 * constants appears in exactly one category, so any sub type maps to a single category.
 */
package com.calvono.msg.common;

public enum MsgNotify {
    COMMENT(MsgType.CONTENT_MSG, SubMsgType.COMMENT, SubMsgType.REPLY),
    SHORT(MsgType.SHORT_MSG, SubMsgType.SHORT), 
    NEW_FANS(MsgType.SYS_MSG, SubMsgType.SUB),
    ZONE_INVITE(MsgType.SYS_MSG, SubMsgType.INVITE_JOIN_QUN),
    NEW_MEMBER(MsgType.SYS_MSG, SubMsgType.NEW_MEMBER),
    FAVOR(MsgType.SYS_MSG, SubMsgType.APP_FAVOR),
    JOIN_APPLY(MsgType.SYS_MSG, SubMsgType.JOIN_APPLY),
    OTHER(MsgType.SYS_MSG, SubMsgType.APPROVE_MEMBER, SubMsgType.CHANGE_MANAGER, SubMsgType.CHARGE, SubMsgType.REMOVE_MEMBER, SubMsgType.REMOVE_ZONE, SubMsgType.ZONE_APP_DELETE, SubMsgType.ZONE_APP_PRIM);

    private SubMsgType[] subMsgTypes;
    private MsgType msgType;

    public SubMsgType[] getSubMsgTypes() {
        return subMsgTypes;
    }

    public MsgType getMsgType() {
        return msgType;
    }

    /**
     * Keeps the varargs array as passed, and getSubMsgTypes returns that same array.
     */
    private MsgNotify(MsgType msgType, SubMsgType... subMsgTypes) {
        this.subMsgTypes = subMsgTypes;
        this.msgType = msgType;
    }
}
