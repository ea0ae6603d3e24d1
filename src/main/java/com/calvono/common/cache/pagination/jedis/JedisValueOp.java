package com.calvono.common.cache.pagination.jedis;

import com.calvono.common.cache.pagination.ObjectRepository;

import java.io.Serializable;
import java.util.Date;

import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.ValueOperations;

/**
 * Object store on plain Redis string values.
 */
public class JedisValueOp extends JedisOp<ValueOperations<String, Object>> implements
ObjectRepository{

	
	public JedisValueOp(RedisTemplate<String, Object> redisTemplate) {
		super(redisTemplate);
	}
	
	@Override
	protected ValueOperations<String, Object> initOp(RedisTemplate<String, Object> redisTemplate) {
		return redisTemplate.opsForValue();
	}
	
	@Override
	public void delKey(String key) {
		delete(key);
	}

	@Override
	public boolean exists(String key) {
		return super.exists(key);
	}

	@Override
	public boolean expire(String key, int seconds) {
		// Boolean result is unboxed, so a null from the template throws.
		return expireSeconds(key, seconds);
	}
	
	@Override
	public boolean expire(String key, Date date) {
		return expireAt(key, date);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends Serializable> T getObject(String key, Class<T> clazz) {
		// The class argument is not used; the value is cast to whatever type the caller expects.
		return (T) op.get(key);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends Serializable> T getPojo(String key) {
		return (T) op.get(key);
	}

	@Override
	public void incr(String key, int count) {
		// Adds count to the stored number, creating the key when it is absent.
		op.increment(key, count);
	}

	@Override
	public void setObject(String key, Serializable value) {
		op.set(key, value);
	}

	@Override
	public void setPojo(String key, Serializable value) {
		op.set(key, value);
	}
}
