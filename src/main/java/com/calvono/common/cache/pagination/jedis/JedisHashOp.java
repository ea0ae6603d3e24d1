/*
 * Reads and writes Redis hashes through the template's hash view, either one field at a time or as
 * a whole map. A whole-map write builds the hash under a random temporary key and then renames it
 * onto the target. The target therefore switches from the old hash to the complete new one in a
 * single step.
 */
package com.calvono.common.cache.pagination.jedis;

import com.calvono.common.cache.pagination.HashSupport;

import java.io.Serializable;
import java.util.Map;
import java.util.UUID;

import org.springframework.data.redis.core.HashOperations;
import org.springframework.data.redis.core.RedisTemplate;

public class JedisHashOp extends JedisOp<HashOperations<String, Object, Object>>
		implements HashSupport {

	private static final String DEFAULT_TEMP_SUFFIX = "_temp";
	
	private String tempSuffix;
	
	public JedisHashOp(RedisTemplate<String, Object> redisTemplate, String tempSuffix) {
		super(redisTemplate);
		this.tempSuffix = tempSuffix;
	}
	
	public JedisHashOp(RedisTemplate<String, Object> redisTemplate) {
		this(redisTemplate, DEFAULT_TEMP_SUFFIX);
	}

	@Override
	protected HashOperations<String, Object, Object> initOp(
			RedisTemplate<String, Object> redisTemplate) {
		return redisTemplate.opsForHash();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends Serializable> T getProperty(String key, Object property) {
		// The cast is unchecked, so if the stored value is not a T, the ClassCastException
		// surfaces at the caller's assignment.
		return (T) op.get(key, property);
	}
	
	@Override
	public void setProperty(String key, Object property, Object value) {
		op.put(key, property, value);
	}

	@Override
	public void setHash(String key, Map<Object, Object> map) {
		// A null map leaves the key as it is, while an empty map deletes it.
		if(map != null) {
			if(map.size() > 0) {
				// With the default suffix, key "a" is first written as "a_temp" plus a random UUID, so
				// that no other call's entries are merged with these.
				String tempKey = key + tempSuffix + UUID.randomUUID();
				op.putAll(tempKey, map);
				rename(tempKey, key);
			} else {
				delete(key);
			}
		}
	}

	@Override
	public Map<Object, Object> getHash(String key) {
		return op.entries(key);
	}
}
