/*
 * Issues a new random UUID token on each call and stores token to feed in the injected cache. A
 * token is valid only while the cache still maps it to the same feed.
 */
package com.calvono.common.session.impl;

import com.calvono.common.cache.ICacheManager;
import com.calvono.common.session.ITokenService;

import java.util.UUID;

/**
 * T=token,同时也包括sessionId
 */
public class UuidCacheTokenService implements ITokenService {

	private ICacheManager cacheManager;

	/**
	 * 根据传入的feed同时也即是uid获取token
	 */
	public String getToken(String feed) {
		if(feed==null){
			throw new IllegalArgumentException("Token service needs a not-null feed");
		}
		String token = UUID.randomUUID().toString();
		// No expiry is passed here, so lifetime is left to the cache manager, and each call adds a
		// new entry even for a repeated feed.
		getCacheManager().set(token, feed);
		return token;
	}

	public boolean isValid(String feed, String token) {
		if(feed==null||token==null){
			return false;
		}
		String uid = (String) getCacheManager().get(token);
		if(uid!=null&&uid.equals(feed)){
			return true;
		}
		return false;
	}

	public void setCacheManager(ICacheManager cacheManager) {
		this.cacheManager = cacheManager;
	}

	public ICacheManager getCacheManager() {
		return cacheManager;
	}
}
