/*
 * Keeps a two-way binding between a user id and a session uuid in the injected cache. bind writes
 * both entries with the same expiry. uuidBind reuses the uuid already bound to a user or creates a
 * new one. isBind checks that the uuid entry points back to the given user and can optionally
 * extend its expiry. A cache manager must be set before any call.
 */
package com.calvono.common.session.impl;

import com.calvono.common.cache.ICacheManager;
import com.calvono.common.session.ISsoService;
import com.calvono.common.util.Logger;

import java.util.UUID;

import org.apache.commons.lang.StringUtils;

/**
 * 本地的单点登录支持类
 */
public class LocalSsoService implements ISsoService {

	private static Logger log = Logger.getLogger(LocalSsoService.class);

	private ICacheManager cacheManager;
	/**
	 * Lifetime of each cache entry in minutes, turned into milliseconds as 1000*60*expireMinutes,
	 * so the default 120 gives 7,200,000 ms.
	 */
	private int expireMinutes = 120;

	boolean isValid(String feed, String token) {
		if (feed==null || token==null) {
			return false;
		}
		// The session entry is keyed by the token and holds the uid, so a missing or expired entry
		// yields null and the check fails.
		String uid = (String) getCacheManager().get(token);
		if (uid!=null && uid.equals(feed)) {
			return true;
		}
		return false;
	}

	public String uuidBind(String uid){
		String uuid = (String) getCacheManager().get(uid);
		if(StringUtils.isEmpty(uuid)){
			// Dashes become '0', so the uuid keeps its 36 characters and holds only hex digits.
			uuid = UUID.randomUUID().toString().replace('-', '0');
			this.bind(uid,uuid);
		}
		else{
			// An existing binding is reused, and only the expiry of its uuid entry is extended.
			this.touch(uuid);
		}
		return uuid;
	}


	public void bind(String uid, String uuid) {
		if (uid==null) {
			throw new IllegalArgumentException("Sso Service needs a not-null userId");
		}
		// Both directions are stored so that uuidBind can find a user's uuid and isValid can find
		// a uuid's user.
		getCacheManager().set(uuid, uid, 1000*60*expireMinutes);
		getCacheManager().set(uid, uuid, 1000*60*expireMinutes);
		if(log.isDebugEnabled()){
			log.debug("在缓存中绑定Session:uid[" + uid + "]=>uuid[" + uuid+"]" + ",expire " + expireMinutes + " minutes");
		}
	}

	public boolean isBind(String sessionId, String uid, boolean updateExpireTime) {
		if(log.isDebugEnabled()){
			log.debug("正在验证用户是否登录:sessionId=" + sessionId + "->uid=" + uid);
		}
		boolean flag = isValid(uid, sessionId);
		if(log.isDebugEnabled()){
			log.debug("验证结果:" + flag + ":sessionId=" + sessionId + "->uid=" + uid);
		}
		if(flag && updateExpireTime){
			if(log.isDebugEnabled()){
				log.debug("更新用户登录时间:sessionId=" + sessionId + "->uid=" + uid);
			}
			touch(sessionId);
		}
		return flag;
	}

	public void touch(String key) {
		getCacheManager().touch(key, 1000*60*expireMinutes);
	}

	/**
	 * 移除绑定
	 * 
	 * @param sessionId The sessionId
	 */
	public void unbind(String sessionId) {
		getCacheManager().remove(sessionId);
	}

	public void setCacheManager(ICacheManager cacheManager) {
		this.cacheManager = cacheManager;
	}

	public ICacheManager getCacheManager() {
		return cacheManager;
	}

	public void setExpireMinutes(int expireMinutes) {
		this.expireMinutes = expireMinutes;
	}

	public int getExpireMinutes() {
		return expireMinutes;
	}
	
}
