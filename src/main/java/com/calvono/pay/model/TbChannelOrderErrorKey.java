/*
 * Pairs a channel id with the error code that the channel's payment platform returned, as a
 * key-only model whose boxed Integer fields may be null.
 */
package com.calvono.pay.model;

import com.calvono.common.model.BaseModel;

public class TbChannelOrderErrorKey extends BaseModel {

    /**
     * 渠道id
     */
    private Integer channelId;

    /**
     * 支付平台返回的错误码
     */
    private Integer errorCode;

    public Integer getChannelId() {
        return channelId;
    }

    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }
}
