/*
 * Records one change to a charge order as a plain serializable bean: the order it belongs to, the
 * status and nature before and after, remarks from the channel, bank and system, a detail message
 * and a creation time. It has only getters and setters, so every rule about what goes into it lies
 * with the code that fills it.
 */
package com.calvono.pay.model;

import com.calvono.common.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

/**
 *<p>'充值订单工作簿'</p>
 */
public class ChargeOrderWorkbook extends BaseModel implements Serializable {
    private Long workbookId;

    /**
     * previousStatus and currentStatus are Short, the same type as ChargeOrder.status, and
     * previousNature and currentNature match ChargeOrder.orderNature, so values copy across
     * without conversion.
     */
    private Short previousStatus;

    private Short currentStatus;

    private String channelRemark;

    private String bankRemark;

    private String systemRemark;

    private Date createdTime;

    /**
     * Same Long type as ChargeOrder.orderId; it links the entry to an order by value only, and no
     * object reference is held.
     */
    private Long orderId;

    private Short previousNature;

    private Short currentNature;

    private String detailMessage;

    public Long getWorkbookId() {
        return workbookId;
    }

    public void setWorkbookId(Long workbookId) {
        this.workbookId = workbookId;
    }

    public Short getPreviousStatus() {
        return previousStatus;
    }

    public void setPreviousStatus(Short previousStatus) {
        this.previousStatus = previousStatus;
    }

    public Short getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(Short currentStatus) {
        this.currentStatus = currentStatus;
    }

    public String getChannelRemark() {
        return channelRemark;
    }

    public void setChannelRemark(String channelRemark) {
        this.channelRemark = channelRemark;
    }

    public String getBankRemark() {
        return bankRemark;
    }

    public void setBankRemark(String bankRemark) {
        this.bankRemark = bankRemark;
    }

    public String getSystemRemark() {
        return systemRemark;
    }

    public void setSystemRemark(String systemRemark) {
        this.systemRemark = systemRemark;
    }

    public Date getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Date createdTime) {
        this.createdTime = createdTime;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Short getPreviousNature() {
        return previousNature;
    }

    public void setPreviousNature(Short previousNature) {
        this.previousNature = previousNature;
    }

    public Short getCurrentNature() {
        return currentNature;
    }

    public void setCurrentNature(Short currentNature) {
        this.currentNature = currentNature;
    }

    public String getDetailMessage() {
        return detailMessage;
    }

    public void setDetailMessage(String detailMessage) {
        this.detailMessage = detailMessage;
    }

}
