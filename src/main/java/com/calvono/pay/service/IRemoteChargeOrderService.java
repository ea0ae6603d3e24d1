/*
 * Declares the remote operations on charge orders: paged queries for one user and for the whole
 * system, single-order detail lookups, channel and card lists, and status notifications. The
 * notify methods return a boolean. balanceChargeDealing and moveBalanceToGame return nothing and
 * report failure through ChargeException, StateChangeException or GiveProductException.
 */
package com.calvono.pay.service;

import com.calvono.common.model.Limit;
import com.calvono.common.pagination.PageResult;
import com.calvono.common.state.StateChangeException;
import com.calvono.pay.charge.dto.ChargeOrderDTO;
import com.calvono.pay.charge.exception.ChargeException;
import com.calvono.pay.common.GiveProductException;
import com.calvono.pay.model.Card;
import com.calvono.pay.model.Channel;

import java.util.Collection;
import java.util.Date;

public interface IRemoteChargeOrderService {
    /**
     * <p>
     * 查询当前用户的充值订单列表
     * <p>
     * 此接口一般是提供给充值管理界面查询使用
     */
    PageResult<ChargeOrderDTO> queryChargeOrder(Long uid, Long chargeOrderId, Integer channelId, Date startTime, Date endTime, Limit limit);

    /**
     * <p>
     * 查询系统中的充值订单列表
     * <p>
     * 此接口一般是提供给系统业务管理界面查询使用
     */
    PageResult<ChargeOrderDTO> querySystemChargeOrder(Long uid, Long orderId, Integer channelId, Byte orderStatus, Date startTime, Date endTime, Limit limit);

    /**
     * <p>
     * 通知订单进入处理中
     * <p>
     * 此接口一般是提供充值管理界面摘单使用
     */
    boolean notifyChargeOrderIsDealing(Long orderId, short exchangeCode, String remark);

    /**
     * <p>
     * 充值订单余额到账
     * <p>
     * 此接口一般是提供充值管理界面余额点到牛魔王账户
     */
    void balanceChargeDealing(Long orderId) throws ChargeException, StateChangeException, GiveProductException;

    /**
     * <p>
     * 充值订单余额到账，转账到世机
     * <p>
     * 此接口一般是提供充值管理界面余额转账到世机
     */
    void moveBalanceToGame(Long orderId) throws ChargeException, StateChangeException, GiveProductException;

    /**
     * <p>
     * 通知订单进入完成处理-成功
     * <p>
     * 此接口一般是提供充值管理界面处理完成使用
     */
    boolean notifyChargeOrderIsDealDoneSuccess(Long orderId, short exchangeCode, String remark);

    /**
     * <p>
     * 通知订单进入完成处理-失败
     * <p>
     * 此接口一般是提供充值管理界面处理完成使用
     */
    boolean notifyChargeOrderIsDealDoneFails(Long orderId, short exchangeCode, String remark);

    /**
     * Looks up one order by id; querySystemChargeOrderDetail takes the same kind of id for the
     * system-side listing.
     */
    ChargeOrderDTO queryChargeOrderDetail(Long orderId);

    /**
     * System-side counterpart of queryChargeOrderDetail, matching querySystemChargeOrder.
     */
    ChargeOrderDTO querySystemChargeOrderDetail(Long orderId);

    /**
     * Channels and cards come back as Collections, so callers get no index access and should not
     * rely on element order.
     */
    Collection<Channel> queryChannels();

    Collection<Card> queryCards();
}
