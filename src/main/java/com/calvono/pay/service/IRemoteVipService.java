package com.calvono.pay.service;

import com.calvono.pay.common.GiveProductException;

/**
 * Grants VIP time measured in whole months.
 */
public interface IRemoteVipService {

    /**
     * 增加vip会员
     * @param uid
     * @param month
     * @throws GiveProductException
     */
    void updateUserVip(Long uid, int month) throws GiveProductException;

    /**
     * 添加高级vip会员
     * @param uid
     * @param month
     * @throws GiveProductException
     */
    void updateUserAdvancedVip(Long uid, int month) throws GiveProductException;
}
