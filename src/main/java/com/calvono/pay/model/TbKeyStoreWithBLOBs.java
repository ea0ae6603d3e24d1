/*
 * Extends KeyStore with a merchant public key and a channel public key as raw byte arrays. The
 * getters return the stored arrays themselves, so edits made by a caller change this object.
 */
package com.calvono.pay.model;

public class TbKeyStoreWithBLOBs extends KeyStore {

    /**
     * 商家的公钥
     */
    private byte[] modelKey;

    /**
     * 通道的公钥
     */
    private byte[] channelKey;


    public byte[] getModelKey() {
        return modelKey;
    }

    public void setModelKey(byte[] modelKey) {
        this.modelKey = modelKey;
    }

    public byte[] getChannelKey() {
        return channelKey;
    }

    public void setChannelKey(byte[] channelKey) {
        this.channelKey = channelKey;
    }
}
