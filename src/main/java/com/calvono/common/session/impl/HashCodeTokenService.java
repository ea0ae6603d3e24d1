package com.calvono.common.session.impl;

import com.calvono.common.session.ITokenService;

/**
 * T=token,同时也包括sessionId
 */
public class HashCodeTokenService implements ITokenService {

	/**
	 * 根据传入的feed同时也即是uid获取token
	 */
	public String getToken(String feed) {
		if(feed==null){
			throw new IllegalArgumentException("Token service needs a not-null feed");
		}

		return String.valueOf(feed.hashCode());
	}

	public boolean isValid(String feed, String token) {
		if(feed==null||token==null){
			return false;
		}
		try {
			if(feed.hashCode()==Integer.parseInt(token)){
				return true;
			}
		} catch (NumberFormatException e) {
			// 非数字的token视为无效
			return false;
		}
		return false;
	}

}
