/*
 * Holds one row of a user account ledger. It records the main and counterpart accounts, the
 * exchange code and the charge or consumption order behind the entry. It also records the balance
 * before, the amount changed, the balance after, when it happened and a remark. Unlike
 * SystemAccountWorkbook, it keeps both balances around the change. All members are plain
 * accessors, so the object neither computes endBalance nor checks it against startBalance and
 * amount.
 */
package com.calvono.pay.model;

import com.calvono.common.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class UserAccountWorkbook extends BaseModel implements Serializable {
    /**
     * Row identifier; it stays null until assigned.
     */
    private Long workbookId;

    /**
     * 主账户 user id
     */
    private String mainAccount;

    /**
     * 来往账户、对手方的 user id
     */
    private String exchangeAccount;

    /**
     * exchange code 对手方交易码，用户/支付方，根据 exchange code 判断
     */
    private Short exchangeCode;

    /**
     * 充值订单号
     */
    private Long chargeOrderId;

    /**
     * 消费订单号
     */
    private Long payOrderId;

    /**
     * 操作前余额
     */
    private BigDecimal startBalance;

    /**
     * 变动金额
     */
    private BigDecimal amount;

    /**
     * 变动后余额
     */
    private BigDecimal endBalance;

    /**
     * 创建时间
     */
    private Date createdTime;

    /**
     * 备注
     */
    private String exchangeRemark;

    /**
     * 当前用户的 user id
     */
    private Long mainUid;

    public Long getWorkbookId() {
        return workbookId;
    }

    public void setWorkbookId(Long workbookId) {
        this.workbookId = workbookId;
    }

    public String getMainAccount() {
        return mainAccount;
    }

    public void setMainAccount(String mainAccount) {
        this.mainAccount = mainAccount;
    }

    public String getExchangeAccount() {
        return exchangeAccount;
    }

    public void setExchangeAccount(String exchangeAccount) {
        this.exchangeAccount = exchangeAccount;
    }

    public Short getExchangeCode() {
        return exchangeCode;
    }

    public void setExchangeCode(Short exchangeCode) {
        this.exchangeCode = exchangeCode;
    }

    public Long getChargeOrderId() {
        return chargeOrderId;
    }

    public void setChargeOrderId(Long chargeOrderId) {
        this.chargeOrderId = chargeOrderId;
    }

    public Long getPayOrderId() {
        return payOrderId;
    }

    public void setPayOrderId(Long payOrderId) {
        this.payOrderId = payOrderId;
    }

    /**
     * Balance before the change; the three BigDecimal balance fields are each filled independently
     * by the caller.
     */
    public BigDecimal getStartBalance() {
        return startBalance;
    }

    public void setStartBalance(BigDecimal startBalance) {
        this.startBalance = startBalance;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * Balance after the change, as set by the caller; compare it with compareTo, since equals
     * treats 8.0 and 8.00 as different.
     */
    public BigDecimal getEndBalance() {
        return endBalance;
    }

    public void setEndBalance(BigDecimal endBalance) {
        this.endBalance = endBalance;
    }

    /**
     * Returns the stored Date itself, so changes made to it alter this entry's creation time.
     */
    public Date getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Date createdTime) {
        this.createdTime = createdTime;
    }

    public String getExchangeRemark() {
        return exchangeRemark;
    }

    public void setExchangeRemark(String exchangeRemark) {
        this.exchangeRemark = exchangeRemark;
    }

    /**
     * Numeric id of the current user, kept beside the String mainAccount with no link enforced
     * between them.
     */
    public Long getMainUid() {
        return mainUid;
    }

    public void setMainUid(Long mainUid) {
        this.mainUid = mainUid;
    }
}
