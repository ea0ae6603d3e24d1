/*
 * Holds one RedisTemplate and offers the key-level operations that every data-type helper in this
 * package inherits: delete, relative and absolute expiry, an existence check and rename. These
 * work the same whatever value type lives under the key.
 */
package com.calvono.common.cache.pagination.jedis;

import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.springframework.data.redis.core.RedisTemplate;

public abstract class JedisBase {
	private RedisTemplate<String, Object> redisTemplate;
	
	public JedisBase(RedisTemplate<String, Object> redisTemplate) {
		this.redisTemplate = redisTemplate;
	}
	
	protected void delete(String key) {
		// The single key is wrapped in a one-element list and passed to the template's multi-key
		// delete.
		redisTemplate.delete(Arrays.asList(new String[] {key}));
	}
	
	protected Boolean expireSeconds(String key, long seconds) {
		return redisTemplate.expire(key, seconds, TimeUnit.SECONDS);
	}
	
	protected Boolean expireAt(String key, Date date) {
		return redisTemplate.expireAt(key, date);
	}
	
	protected boolean exists(String key) {
		return redisTemplate.hasKey(key);
	}
	
	protected void rename(String oldKey, String newKey) {
		redisTemplate.rename(oldKey, newKey);
	}
}
