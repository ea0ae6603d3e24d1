/*
 * Holds one row of a system account ledger: the main and counterpart accounts, the exchange code,
 * the charge or consumption order behind the movement, the amount moved, when it happened and a
 * remark. Every field is read and written through a plain getter and setter with no checks and no
 * derived values. Any consistency between the fields is therefore up to the code that fills the
 * object. It extends BaseModel and is Serializable.
 */
package com.calvono.pay.model;

import com.calvono.common.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class SystemAccountWorkbook extends BaseModel implements Serializable {
    /**
     * Row identifier; being a boxed Long, it stays null until a setter assigns it.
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
     * 变动金额
     */
    private BigDecimal amount;

    /**
     * 创建时间
     */
    private Date createdTime;

    /**
     * 备注
     */
    private String exchangeRemark;

    /**
     * Numeric counterpart id, kept beside the String exchangeAccount; nothing here keeps the two
     * in step.
     */
    private Long exchangeUid;

    /**
     * Numeric id of the main account, kept beside the String mainAccount with no link enforced
     * between them.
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
     * Returns the BigDecimal exactly as set. Compare amounts with compareTo, since equals treats
     * 5.0 and 5.00 as different.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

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

    public Long getExchangeUid() {
        return exchangeUid;
    }

    public void setExchangeUid(Long exchangeUid) {
        this.exchangeUid = exchangeUid;
    }

    public Long getMainUid() {
        return mainUid;
    }

    public void setMainUid(Long mainUid) {
        this.mainUid = mainUid;
    }
}
