/*
 * Carries a merchant's channel settings as four Strings: a checking URL, a merchant code and two
 * keys. It has no logic and is Serializable, and IRemotePaymsChannelService.queryChannelDTO
 * returns it.
 */
package com.calvono.pay.service;

import java.io.Serializable;

public class PaymsChannelDTO implements Serializable {

    /**
     * 商家 验证 hs 端应答payMS的请求验证地址
     */
    private String checkingUrl ;

    /**
     * 商户ID
     */
    private String merCode ;

    /**
     *  PayMS给hs签名数据地私钥
     */
    private String channelKey ;

    /**
     * hs 给payMs签名请求的公钥地址
     */
    private String moduleKey ;

    public String getCheckingUrl() {
        return checkingUrl;
    }

    public void setCheckingUrl(String checkingUrl) {
        this.checkingUrl = checkingUrl;
    }

    public String getMerCode() {
        return merCode;
    }

    public void setMerCode(String merCode) {
        this.merCode = merCode;
    }

    /**
     * The keys are held as Strings rather than byte arrays as in TbKeyStoreWithBLOBs, so any
     * encoding is chosen by whoever fills them.
     */
    public String getChannelKey() {
        return channelKey;
    }

    public void setChannelKey(String channelKey) {
        this.channelKey = channelKey;
    }

    public String getModuleKey() {
        return moduleKey;
    }

    public void setModuleKey(String moduleKey) {
        this.moduleKey = moduleKey;
    }
}
