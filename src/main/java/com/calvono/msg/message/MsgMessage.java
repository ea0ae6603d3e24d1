/*
 * Base for every message type here: it records the sub type, the MsgType derived from it, a
 * creation time and the receiver ids. Subclasses pass their fixed SubMsgType to the constructor
 * and extend getContentMap by adding keys to the map it returns.
 */
package com.calvono.msg.message;

import com.calvono.common.jms.JMessage;
import com.calvono.msg.common.MsgType;
import com.calvono.msg.common.SubMsgType;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.time.DateFormatUtils;

public class MsgMessage implements JMessage {
    private static final long serialVersionUID = 2149215241298833770L;
    private MsgType           msgType;
    private Date              createTime;
    private SubMsgType        subMsgType;
    private Long[]        receiverIds;

    /**
     * msgType is read from subMsgType, so the two always agree, and a null subMsgType throws
     * NullPointerException here. createTime is taken once at construction, and the receiver array
     * is kept as passed.
     */
    public MsgMessage(SubMsgType subMsgType, Long... receiverIds) {
        this.msgType = subMsgType.getMsgType();
        this.createTime = new Date(System.currentTimeMillis());
        this.receiverIds = receiverIds;
        this.subMsgType = subMsgType;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public MsgType getMsgType() {
        return msgType;
    }

    public SubMsgType getSubMsgType() {
        return subMsgType;
    }

    public Long[] getReceiverIds() {
        return receiverIds;
    }

    @Override
    public Map<String, String> getContentMap() {
        Map<String, String> contentMap = new HashMap<String, String>();
        contentMap.put("createTime", DateFormatUtils.format(getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        return contentMap;
    }

}
