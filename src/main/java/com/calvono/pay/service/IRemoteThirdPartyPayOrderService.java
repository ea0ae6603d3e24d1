package com.calvono.pay.service;

import com.calvono.common.model.Limit;
import com.calvono.common.pagination.PageResult;
import com.calvono.pay.charge.dto.ChargeOrderDTO;
import com.calvono.pay.charge.exception.ChargeException;
import com.calvono.pay.model.ThirdpartyPayOrder;

import java.util.Date;

/**
 * Third-party charge orders can be looked up either by internal payOrderId or by the third party's
 * tradeNo.
 */
public interface IRemoteThirdPartyPayOrderService {
    /**
     * 根据订单id获取订单信息
     *
     * @param payOrderId
     * @return ThirdpartyPayOrder 订单信息
     */
    ThirdpartyPayOrder getPayOrder(Long payOrderId);

    /**
     * 根据交易流水获取订单信息
     *
     * @param tradeNo
     * @return ThirdpartyPayOrder 订单信息
     */
    ThirdpartyPayOrder queryPayOrder(String tradeNo);

    /**
     * 查询第3方充值订单
     * 此接口一般是提供给充值管理界面查询使用
     * @param status     订单状态: 5,充值成功 6，充值失败
     * @param mainAccount  主账号user_id
     * @param toUid 对手方user_id
     * @param tradeNo 交易流水号
     * @param startTime  startTime<createTime
     * @param endTime   endtime>= createTime
     * @param limit    分页使用
     * @return PageResult&lt;ChargeOrderDTO&gt; 订单详细信息
     * */
    PageResult<ChargeOrderDTO> queryPayOrderList(int status, Long mainAccount, Long toUid, String tradeNo, Date startTime, Date endTime, Limit limit);

    /**
     * 根据订单ID查询订单DTO信息
     *
     * @param payOrderId
     * @return ChargeOrderDTO 订单详细信息
     */
    ChargeOrderDTO queryPayOrderById(Long payOrderId);

    /**
     * 交易流水号查询订单DTO 信息
     *
     * @param tradeNo 交易流水号
     * @return ChargeOrderDTO 订单详细信息
     */
    ChargeOrderDTO queryPayOrderByTradeNo(String tradeNo);

    /**
     * 充值订单余额到账
     *
     * @param payOrderId 订单id
     */
    void balanceChargeDealing(Long payOrderId) throws ChargeException;

    /**
     * 通知订单进入处理中
     * 此接口一般是提供充值管理界面摘单使用
     */
    boolean notifyThirdPartyPayOrderIsDealing(Long payOrderId, short exchangeCode, String remark);

    /**
     * 通知订单进入完成处理-成功
     * 此接口一般是提供充值管理界面处理完成使用
     */
    boolean notifyThirdPartyPayOrderIsDealDoneSuccess(Long payOrderId, short exchangeCode, String remark);

    /**
     * 通知订单进入完成处理-失败
     * 此接口一般是提供充值管理界面处理完成使用
     */
    boolean notifyThirdPartyPayOrderIsDealDoneFails(Long payOrderId, short exchangeCode, String remark);
}
