/*
 * Implements a write lock as a marker value stored under the key plus a suffix. The marker is
 * created with setIfAbsent, so only one caller at a time sees the write succeed. It also gets an
 * expiry, 120 seconds by default, so a holder that never releases cannot block others forever.
 */
package com.calvono.common.cache.pagination.jedis;

import com.calvono.common.cache.pagination.LockSupport;

import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.ValueOperations;

public class JedisLock extends
		JedisOp<ValueOperations<String, Object>> implements
		LockSupport {
	
	private static final int DEFAULT_TEMP_KEY_EXPIRE_TIME = 120;

	private static final String DEFAULT_LOCK_SUFFIX = "_lock";
	
	private String lockSuffix;
	
	/**
	 * Lifetime in seconds, passed to expireSeconds whenever an expiry is set.
	 */
	private int lockExpireTime;
	
	public JedisLock(RedisTemplate<String, Object> redisTemplate) {
		this(redisTemplate, DEFAULT_LOCK_SUFFIX, DEFAULT_TEMP_KEY_EXPIRE_TIME);
	}
	
	public JedisLock(RedisTemplate<String, Object> redisTemplate, String lockSuffix, int lockExpireTime) {
		super(redisTemplate);
		this.lockSuffix = lockSuffix;
		this.lockExpireTime = lockExpireTime;
	}

	@Override
	protected ValueOperations<String, Object> initOp(
			RedisTemplate<String, Object> redisTemplate) {
		return redisTemplate.opsForValue();
	}

	@Override
	public boolean writeLock(String key) {
		String lockKey = key + lockSuffix;
		boolean rlt = op.setIfAbsent(lockKey, "lock");
		if (rlt) {
			expireSeconds(lockKey, lockExpireTime);
		} else if (op.getOperations().getExpire(lockKey) == -1) {
			// A holder that failed between the two calls left the lock without expiry; set it here.
			expireSeconds(lockKey, lockExpireTime);
		}
		return rlt;
	}

	@Override
	public boolean releaseWriteLock(String key) {
		// Deletes the marker without checking who set it, and always reports true.
		delete(key + lockSuffix);
		return true;
	}
}
