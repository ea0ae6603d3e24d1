/*
 * Pairs the shared key operations with a typed operations view that each subclass chooses in
 * initOp.
 */
package com.calvono.common.cache.pagination.jedis;

import org.springframework.data.redis.core.RedisTemplate;

public abstract class JedisOp<OP> extends JedisBase{
	
	protected OP op;
	
	public JedisOp(RedisTemplate<String, Object> redisTemplate) {
		super(redisTemplate);
		// initOp runs inside this constructor, before subclass fields are assigned, so it must use
		// only its argument.
		this.op = initOp(redisTemplate);
	}

	protected abstract OP initOp(RedisTemplate<String, Object> redisTemplate);
}
