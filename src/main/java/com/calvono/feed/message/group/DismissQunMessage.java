/*
 * Describes the dismissal of a group, with the group id as a ZONE_VAL platform and createrId
 * reported as the creating user. It has no content map, because getContentMap always throws
 * UnsupportedOperationException, so this message must not reach code that renders message content.
 */
package com.calvono.feed.message.group;

import com.calvono.feed.data.type.PlatformType;
import com.calvono.feed.message.FeedMessage;

import java.util.Map;

public class DismissQunMessage extends FeedMessage {

    private static final long serialVersionUID = -38237043672661008L;

    private long              qunId;
    private long              createrId;

    public long getQunId() {
        return qunId;
    }

    public void setCreaterId(long createrId) {
        this.createrId = createrId;
    }

    public void setQunId(long qunId) {
        this.qunId = qunId;
    }

    @Override
    public Map<String, String> getContentMap() {
        throw new UnsupportedOperationException("仅仅是异步处理消息");
    }

    @Override
    public long getCreateUid() {
        return createrId;
    }

    @Override
    public long getPlatformId() {
        return qunId;
    }

    @Override
    public int getPlatformType() {
        return PlatformType.ZONE_VAL;
    }
}
