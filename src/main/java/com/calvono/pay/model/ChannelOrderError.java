/*
 * Adds a channel error code string to the key fields inherited from TbChannelOrderErrorKey, and is
 * serializable.
 */
package com.calvono.pay.model;

import java.io.Serializable;

public class ChannelOrderError extends TbChannelOrderErrorKey implements Serializable{

	private String channelErrorCode;

	public String getChannelErrorCode() {
		return channelErrorCode;
	}

	public void setChannelErrorCode(String channelErrorCode) {
		this.channelErrorCode = channelErrorCode;
	}
	
}
