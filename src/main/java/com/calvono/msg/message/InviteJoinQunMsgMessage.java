/*
 * Builds the INVITE_JOIN_QUN system message for one receiver, holding a qun id, the invitor's id
 * and an invite text.
 */
package com.calvono.msg.message;

import com.calvono.msg.common.SubMsgType;

import java.util.Map;

public class InviteJoinQunMsgMessage extends MsgMessage {
    private static final long serialVersionUID = -2583050895972998490L;
    private long              qunId;
    private String            inviteWord;
    private long              invitorId;

    public InviteJoinQunMsgMessage(long receiverId, long qunId, String inviteWord, long invitorId) {
        super(SubMsgType.INVITE_JOIN_QUN, receiverId);
        this.qunId = qunId;
        this.inviteWord = inviteWord;
        this.invitorId = invitorId;
    }

    public long getQunId() {
        return qunId;
    }

    public void setQunId(long qunId) {
        this.qunId = qunId;
    }

    public String getInviteWord() {
        return inviteWord;
    }

    public void setInviteWord(String inviteWord) {
        this.inviteWord = inviteWord;
    }

    /**
     * Adds qunId, inviteWord and invitorId to the base map. invitorId has no setter and keeps its
     * constructor value, while values stored by setQunId and setInviteWord are picked up at call
     * time.
     */
    @Override
    public Map<String, String> getContentMap() {
        Map<String, String> contentMap = super.getContentMap();
        contentMap.put("qunId", String.valueOf(qunId));
        contentMap.put("inviteWord", inviteWord);
        contentMap.put("invitorId", String.valueOf(invitorId));
        return contentMap;
    }
}
