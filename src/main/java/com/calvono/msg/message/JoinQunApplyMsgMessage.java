/*
 * Builds the JOIN_APPLY system message for one receiver, carrying applyUid, the qun id and the
 * apply text. All three are fixed at construction, since no setters exist.
 */
package com.calvono.msg.message;

import com.calvono.msg.common.SubMsgType;

import java.util.Map;

public class JoinQunApplyMsgMessage extends MsgMessage {
    private static final long serialVersionUID = -2583050895972998490L;
    private long              applyUid;
    private long              qunId;
    private String            applyWord;

    /**
     * The arguments run qunId, applyWord, then applyUid, which differs from the field order, so
     * callers must match this sequence.
     */
    public JoinQunApplyMsgMessage(long receiverId, long qunId, String applyWord, long applyUid) {
        super(SubMsgType.JOIN_APPLY, receiverId);
        this.qunId = qunId;
        this.applyWord = applyWord;
        this.applyUid = applyUid;
    }

    public long getApplyUid() {
        return applyUid;
    }

    public long getQunId() {
        return qunId;
    }

    public String getApplyWord() {
        return applyWord;
    }

    /**
     * Adds applyUid and qunId as decimal strings and applyWord as given to the base map.
     */
    @Override
    public Map<String, String> getContentMap() {
        Map<String, String> contentMap = super.getContentMap();
        contentMap.put("applyUid", String.valueOf(applyUid));
        contentMap.put("qunId", String.valueOf(qunId));
        contentMap.put("applyWord", applyWord);
        return contentMap;
    }
}
