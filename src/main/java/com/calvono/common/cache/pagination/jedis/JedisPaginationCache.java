/*
 * Gives PaginationCache Redis-backed value, list and lock helpers, all built on one RedisTemplate;
 * the class itself stays abstract.
 */
package com.calvono.common.cache.pagination.jedis;

import com.calvono.common.cache.pagination.PaginationCache;

import java.io.Serializable;

import org.springframework.data.redis.core.RedisTemplate;

public abstract class JedisPaginationCache<T extends Serializable> extends
		PaginationCache<T> {
	
	public JedisPaginationCache(String keyPrefix, int cacheSize, RedisTemplate<String, Object> redisTemplate) {
		// The list helper creates its own JedisLock with the default suffix, so it and this lock
		// use the same key-plus-suffix lock names.
		super(keyPrefix, cacheSize, new JedisValueOp(redisTemplate),
				new JedisListOp(redisTemplate), new JedisLock(redisTemplate));
	}
}
