/*
 * Plain serializable bean that pairs a channel id with a Byte model id and two algorithm name
 * strings, one for the model and one for the channel. It only stores and returns these values.
 * channelId has the same Integer type as Channel.channelId.
 */
package com.calvono.pay.model;

import com.calvono.common.model.BaseModel;

import java.io.Serializable;

public class KeyStore extends BaseModel implements Serializable{
	private Integer keyStoreId;

    private Byte modelId;

    private String modelAlgorithm;

    private String channelAlgorithm;

    private Integer channelId;

	public Integer getKeyStoreId() {
		return keyStoreId;
	}

	public void setKeyStoreId(Integer keyStoreId) {
		this.keyStoreId = keyStoreId;
	}

	public Byte getModelId() {
		return modelId;
	}

	public void setModelId(Byte modelId) {
		this.modelId = modelId;
	}

	public String getModelAlgorithm() {
		return modelAlgorithm;
	}

	public void setModelAlgorithm(String modelAlgorithm) {
		this.modelAlgorithm = modelAlgorithm;
	}

	public String getChannelAlgorithm() {
		return channelAlgorithm;
	}

	public void setChannelAlgorithm(String channelAlgorithm) {
		this.channelAlgorithm = channelAlgorithm;
	}

	public Integer getChannelId() {
		return channelId;
	}

	public void setChannelId(Integer channelId) {
		this.channelId = channelId;
	}
    
    
    
}
