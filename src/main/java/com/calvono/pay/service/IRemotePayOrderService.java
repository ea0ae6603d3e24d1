/*
 * Declares remote access to consumption orders: a paged query, two status notifications that
 * return nothing, a detail lookup and the product list. The paged query takes channelId as a
 * primitive int, so a caller cannot pass null for it.
 */
package com.calvono.pay.service;

import com.calvono.common.model.Limit;
import com.calvono.common.pagination.PageResult;
import com.calvono.pay.model.PayOrder;
import com.calvono.pay.model.Product;

import java.util.Date;
import java.util.List;

public interface IRemotePayOrderService {

    /**
     * <p>查询当前用户的消费订单列表
     * <p>此接口一般是提供给充值管理界面查询使用
     */
    PageResult<PayOrder> queryPayOrder(Long userId, Long payOrderId,
                                       int channelId, Date startTime, Date endTime,
                                       Limit limit);

    /**<p>通知订单进入处理中
     * <p>此接口一般是提供充值管理界面摘单使用
     */
    void notifyPayOrderIsDealing(Long orderId);

    /**<p>通知消费订单进入完成处理
     * <p>此接口一般是提供充值管理界面处理完成使用
     */
    void notifyPayOrderIsDealDone(Long orderId);

    /**
     * Returns PayOrderDetail rather than PayOrder, which is the type the paged query uses.
     */
    PayOrderDetail queryPayOrderDetail(Long payOrderId);

    public List<Product> queryProducts();
}
