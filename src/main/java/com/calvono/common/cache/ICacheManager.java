package com.calvono.common.cache;

/**
 * Named cache space with optional expiry given in milliseconds.
 */
public interface ICacheManager {
	
	/**
	 * 获取缓存空间名
	 */
	String getCacheName();
	
	/**
	 * 重置最后更新时间为过期时间的 (逾期时间-lazyFactor*秒)
	 * 
	 * @param key
	 *            缓存键
	 * @param lazyFactor 延期被命中缓存因子
	 * @param expires
	 *            逾期毫秒数
	 */
	void lazyTouch(Object key, int lazyFactor, long expires);

	/**
	 * 重置最后更新时间为过期时间的 (逾期时间-expires毫秒)
	 * 
	 * @param key
	 *            缓存键
	 * @param expires
	 *            逾期毫秒数
	 */
	void touch(Object key, long expires);

	/**
	 * 获取缓存的值
	 * 
	 * @param key
	 *            缓存键
	 * @return 缓存对象,或null
	 */
	Object get(Object key);

	/**
	 * 设置缓存的值
	 * 
	 * @param key
	 *            缓存键
	 * @param value
	 *            缓存值
	 */
	void set(Object key, Object value);

	/**
	 * 设置缓存的值
	 * 
	 * @param key
	 *            缓存键
	 * @param value
	 *            缓存值
	 * @param expires
	 *            逾期毫秒数
	 */
	void set(Object key, Object value, long expires);

	/**
	 * 清除缓存的值
	 * 
	 * @param key
	 *            缓存键
	 */
	void remove(Object key);
}
