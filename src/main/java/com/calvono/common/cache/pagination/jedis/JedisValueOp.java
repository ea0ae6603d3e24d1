/*
 * Stores single values in Redis through two serializers. Numbers go through a second template that
 * writes plain decimal text; everything else goes through the main template's value serializer.
 * setObject picks the path for any Number, and getObject picks it only when Integer.class is
 * requested, so a number written by setObject comes back parsed only when read that way.
 */
package com.calvono.common.cache.pagination.jedis;

import com.calvono.common.cache.pagination.ObjectRepository;

import java.io.Serializable;
import java.util.Date;

import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.ValueOperations;
import org.springframework.data.redis.serializer.StringRedisSerializer;

public class JedisValueOp extends JedisOp<ValueOperations<String, Object>> implements
ObjectRepository{

	/**
	 * Numbers (the counts) are stored as decimal text, so that INCRBY can read them.
	 */
	private ValueOperations<String, String> numberOp;
	
	public JedisValueOp(RedisTemplate<String, Object> redisTemplate) {
		super(redisTemplate);
		// The second template shares the connection factory and key serializer, so both templates
		// address the same keys. afterPropertiesSet is called by hand because this template is
		// built outside the container.
		RedisTemplate<String, String> numberTemplate = new RedisTemplate<String, String>();
		numberTemplate.setConnectionFactory(redisTemplate.getConnectionFactory());
		numberTemplate.setKeySerializer(redisTemplate.getKeySerializer());
		numberTemplate.setValueSerializer(new StringRedisSerializer());
		numberTemplate.afterPropertiesSet();
		numberOp = numberTemplate.opsForValue();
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
		return expireSeconds(key, seconds);
	}
	
	@Override
	public boolean expire(String key, Date date) {
		return expireAt(key, date);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends Serializable> T getObject(String key, Class<T> clazz) {
		// An Integer is read back from its decimal text; other values are cast to whatever type the
		// caller expects.
		if (clazz == Integer.class) {
			String number = numberOp.get(key);
			// A missing key yields null. Text that is not an int, such as "1.5" from a Double,
			// throws NumberFormatException.
			return (T) (number == null ? null : Integer.valueOf(number));
		}
		return (T) op.get(key);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends Serializable> T getPojo(String key) {
		return (T) op.get(key);
	}

	@Override
	public void incr(String key, int count) {
		// INCRBY acts on the stored text, so it works on values that setObject wrote as numbers.
		op.increment(key, count);
	}

	@Override
	public void setObject(String key, Serializable value) {
		if (value instanceof Number) {
			numberOp.set(key, String.valueOf(value));
		} else {
			op.set(key, value);
		}
	}

	@Override
	public void setPojo(String key, Serializable value) {
		// Always uses the main serializer, even for numbers.
		op.set(key, value);
	}
}
