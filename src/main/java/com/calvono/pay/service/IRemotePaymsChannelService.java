package com.calvono.pay.service;

/**
 * Looks up merchant-side channel configuration, including the signing keys.
 */
public interface IRemotePaymsChannelService {

    /**
     * 查询商户后台渠道信息
     * @param channelId    渠道Id
     * @param modelId     商家Id
     * @return
     */
    PaymsChannelDTO queryChannelDTO(int channelId, int modelId);
}
