/*
 * Read-through cache: get builds a key from the query, returns the cached value on a hit, and
 * otherwise asks the data retriever and caches a non-null result. cacheManager, keyGenerator and
 * dataRetriever must all be set before use.
 */
package com.calvono.common.cache;

import com.calvono.common.util.Logger;

public class ReadThroughTemplate<P, T> {

	private IDataRetriever<P, T> dataRetriever;
	private IKeyGenerator<P> keyGenerator;
	private ICacheManager cacheManager;
	private long expires = 0;
	private static Logger log = Logger.getLogger(ReadThroughTemplate.class);

	public T get(P querys) {
		// Read before the null check, so a cacheManager is needed even for a null query.
		String cacheName = cacheManager.getCacheName();
		if (querys == null)
			return null;
		String key = keyGenerator.generate(querys);
		T obj = (T) getCacheManager().get(key);
		if (obj != null) {
			if (log.isDebugEnabled()) {
				log.debug(cacheName + "命中缓存,参数=" + querys + ",KEY=" + key);
			}
			return obj;
		}
		if (log.isDebugEnabled()) {
			log.debug(cacheName + "未命中缓存,参数=" + querys + ",KEY=" + key
					+ ",重查数据库");
		}
		T newObj = dataRetriever.getRealData(querys);
		// Null results are not cached, so every lookup of an absent record calls the retriever
		// again.
		if (newObj != null) {
			// expires defaults to 0; its meaning is left to the ICacheManager.
			getCacheManager().set(key, newObj, getExpires());
			if (log.isDebugEnabled()) {
				log.debug(cacheName + "插入缓存,参数=" + querys + ",KEY=" + key
						+ ",VALUE=" + newObj);
			}
		}
		return newObj;
	}

	/**
	 * Deletes the entry under the same generated key, so the next get reloads it.
	 */
	public void remove(P querys) {
		if (querys == null)
			return;
		String key = keyGenerator.generate(querys);
		getCacheManager().remove(key);
		if (log.isDebugEnabled()) {
			log.debug(cacheManager.getCacheName() + "清除缓存,参数=" + querys + ",缓存KEY="
					+ key);
		}
	}

	public void setDataRetriever(IDataRetriever<P, T> dataRetriever) {
		this.dataRetriever = dataRetriever;
	}

	public IDataRetriever<P, T> getDataRetriever() {
		return dataRetriever;
	}

	public void setKeyGenerator(IKeyGenerator<P> keyGenerator) {
		this.keyGenerator = keyGenerator;
	}

	public IKeyGenerator<P> getKeyGenerator() {
		return keyGenerator;
	}

	public void setCacheManager(ICacheManager cacheManager) {
		this.cacheManager = cacheManager;
	}

	public ICacheManager getCacheManager() {
		return cacheManager;
	}

	public void setExpires(long expires) {
		this.expires = expires;
	}

	public long getExpires() {
		return expires;
	}
	
}
