/*
 * Describes one third-party recharge order. It records the payer and counterpart accounts and ids,
 * the product and count bought, the amount and game amount, and the status and nature codes. It
 * also records the third-party merchant, the trade number and four timestamps. It only stores
 * values: every getter returns the field as set and every setter overwrites it without checks.
 * IRemoteThirdPartyPayOrderService returns it by order id or by trade number.
 */
package com.calvono.pay.model;

import com.calvono.common.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 保存在数据中的，都要符合数据库 column 的命名风格。
 */
public class ThirdpartyPayOrder extends BaseModel implements Serializable {
    /**
     * Order id; IRemoteThirdPartyPayOrderService.getPayOrder looks an order up by this value.
     */
    private Long payOrderId;

    /**
     * 主调 3 方充值账号
     */
    private String mainThirdpartyAccount;

    /**
     * 来往账户、对手方的 user id
     */
    private String toThirdpartyAccount;

    /**
     * exchange code 对手方交易码，用户/充值业务，根据 exchange code 判断
     */
    private Short exchangeCode;

    /**
     * 所购道具 id
     */
    private Integer productId;

    /**
     * 所购道具数量
     */
    private Integer productCount;

    /**
     * 金额
     */
    private BigDecimal amount;

    /**
     * 订单状态
     */
    private Short status;

    /**
     * 创建时间
     */
    private Date createdTime;

    /**
     * 最后状态变更时间
     */
    private Date lastModifiedTime;

    /**
     * 备注
     */
    private String remark;

    /**
     * 主账户 user id
     */
    private Long mainUid;

    /**
     * 来往账户、对手方的 user id
     */
    private Long toUid;

    /**
     * 第 3 方快捷支付商家标识
     */
    private Integer thirdpartyId;

    /**
     * 第 3 方交易流水号
     */
    private String tradeNo;

    /**
     * 订单性质
     */
    private Byte orderNature;

    /**
     * 实际支付时间
     */
    private Date payTime;

    /**
     * 游戏金额
     */
    private BigDecimal gameAmount;

    /**
     * 充值开始时间
     */
    private Date startTime;


    public Long getPayOrderId() {
        return payOrderId;
    }

    public void setPayOrderId(Long payOrderId) {
        this.payOrderId = payOrderId;
    }

    public String getMainThirdpartyAccount() {
        return mainThirdpartyAccount;
    }

    public void setMainThirdpartyAccount(String mainThirdpartyAccount) {
        this.mainThirdpartyAccount = mainThirdpartyAccount;
    }

    public String getToThirdpartyAccount() {
        return toThirdpartyAccount;
    }

    public void setToThirdpartyAccount(String toThirdpartyAccount) {
        this.toThirdpartyAccount = toThirdpartyAccount;
    }

    public Short getExchangeCode() {
        return exchangeCode;
    }

    public void setExchangeCode(Short exchangeCode) {
        this.exchangeCode = exchangeCode;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public Integer getProductCount() {
        return productCount;
    }

    public void setProductCount(Integer productCount) {
        this.productCount = productCount;
    }

    /**
     * The amount is kept as given; use compareTo rather than equals, because 10.0 and 10.00 are
     * unequal under equals.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * Status is a boxed Short, so unboxing it to short while it is unset throws
     * NullPointerException.
     */
    public Short getStatus() {
        return status;
    }

    public void setStatus(Short status) {
        this.status = status;
    }

    /**
     * Returns the stored Date itself; calling setTime on it changes this order's creation time.
     */
    public Date getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Date createdTime) {
        this.createdTime = createdTime;
    }

    public Date getLastModifiedTime() {
        return lastModifiedTime;
    }

    public void setLastModifiedTime(Date lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * mainUid and toUid are numeric ids stored apart from the String third-party accounts, and
     * nothing links the two forms.
     */
    public Long getMainUid() {
        return mainUid;
    }

    public void setMainUid(Long mainUid) {
        this.mainUid = mainUid;
    }

    public Long getToUid() {
        return toUid;
    }

    public void setToUid(Long toUid) {
        this.toUid = toUid;
    }

    public Integer getThirdpartyId() {
        return thirdpartyId;
    }

    public void setThirdpartyId(Integer thirdpartyId) {
        this.thirdpartyId = thirdpartyId;
    }

    /**
     * Trade number from the third party; queryPayOrder and queryPayOrderByTradeNo in
     * IRemoteThirdPartyPayOrderService look orders up by it.
     */
    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    /**
     * Order nature is a Byte, so only values from -128 to 127 fit.
     */
    public Byte getOrderNature() {
        return orderNature;
    }

    public void setOrderNature(Byte orderNature) {
        this.orderNature = orderNature;
    }

    public Date getPayTime() {
        return payTime;
    }

    public void setPayTime(Date payTime) {
        this.payTime = payTime;
    }

    /**
     * Game amount is stored separately from amount, and this class derives neither from the other.
     */
    public BigDecimal getGameAmount() {
        return gameAmount;
    }

    public void setGameAmount(BigDecimal gameAmount) {
        this.gameAmount = gameAmount;
    }

    /**
     * Start, created, pay and last-modified times are independent fields, and no order between
     * them is checked here.
     */
    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }
}
