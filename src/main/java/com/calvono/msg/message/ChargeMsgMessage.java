/*
 * Builds the CHARGE system message for one receiver, holding an int nalibi and chargerId. Setters
 * let both change before getContentMap reads them.
 */
package com.calvono.msg.message;

import com.calvono.msg.common.SubMsgType;

import java.util.Map;

public class ChargeMsgMessage extends MsgMessage {
    private static final long serialVersionUID = -2583050895972998490L;
    private int               nalibi;
    private long              chargerId;

    public ChargeMsgMessage(long receiverId, int nalibi, long chargerId) {
        super(SubMsgType.CHARGE, receiverId);
        this.nalibi = nalibi;
        this.chargerId = chargerId;
    }

    public int getNalibi() {
        return nalibi;
    }

    public void setNalibi(int nalibi) {
        this.nalibi = nalibi;
    }

    public long getChargerId() {
        return chargerId;
    }

    public void setChargerId(long chargerId) {
        this.chargerId = chargerId;
    }

    /**
     * Adds nalibi and chargerId to the base map as decimal strings; for example, nalibi 30 becomes
     * "30".
     */
    @Override
    public Map<String, String> getContentMap() {
        Map<String, String> contentMap = super.getContentMap();
        contentMap.put("nalibi", String.valueOf(nalibi));
        contentMap.put("chargerId", String.valueOf(chargerId));
        return contentMap;
    }
}
