/*
 * Wraps the template's list view, using exclusive range and trim ends, and adds whole-list
 * replacement and a locked batch pop. setList fills a random temporary key and renames it over the
 * target, so readers see the old list or the new one but never a partial one. setListWithLock and
 * batchLpop take the write lock from the supplied LockSupport and release it in finally.
 */
package com.calvono.common.cache.pagination.jedis;

import com.calvono.common.cache.pagination.ListSupport;
import com.calvono.common.cache.pagination.LockSupport;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.springframework.data.redis.core.ListOperations;
import org.springframework.data.redis.core.RedisTemplate;

/**
 * 内部存储时会加一个锁的后缀
 * 
 */
public class JedisListOp extends JedisOp<ListOperations<String, Object>>
		implements ListSupport {

	private static final String DEFAULT_TEMP_SUFFIX = "_temp";

	private String tempSuffix;

	private LockSupport lockSupport;

	public JedisListOp(RedisTemplate<String, Object> redisTemplate) {
		this(redisTemplate, DEFAULT_TEMP_SUFFIX, new JedisLock(redisTemplate));
	}

	public JedisListOp(RedisTemplate<String, Object> redisTemplate,
			String tempSuffix, LockSupport lockSupport) {
		super(redisTemplate);
		this.tempSuffix = tempSuffix;
		this.lockSupport = lockSupport;
	}

	@Override
	protected ListOperations<String, Object> initOp(
			RedisTemplate<String, Object> redisTemplate) {
		return redisTemplate.opsForList();
	}

	@Override
	public List<Object> getList(String key) {
		return op.range(key, 0, -1);
	}

	@Override
	public void lpush(String key, Object value) {
		op.leftPush(key, value);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends Serializable> T lIndex(String key, long idx) {
		return (T) op.index(key, idx);
	}

	@Override
	public List<Object> lrangePojo(String key, int start, int end) {
		// end is exclusive: start 0 with end 10 reads indexes 0 through 9.
		return op.range(key, start, end - 1);
	}

	@Override
	public void ltrim(String listkey, int keepFrom, int keepTo) {
		// keepTo is exclusive here as well: keepFrom 0 with keepTo 5 keeps indexes 0 through 4.
		op.trim(listkey, keepFrom, keepTo - 1);
	}

	@Override
	public void rpush(String key, Object value) {
		op.rightPush(key, value);
	}

	@Override
	public <T> void setList(String key, List<T> list) {
		if (list != null) {
			if (list.size() > 0) {
				String tempKey = key + tempSuffix + UUID.randomUUID();
				for (T t : list) {
					op.rightPush(tempKey, t);
				}
				rename(tempKey, key);
			} else {
				delete(key);
			}
		}
	}

	/**
	 * Returns false without writing anything when the lock is already held.
	 */
	public <T> boolean setListWithLock(String key, List<T> list) {
		boolean hasGotLock = lockSupport.writeLock(key);
		if (hasGotLock) {
			try {
				setList(key, list);
			} finally {
				lockSupport.releaseWriteLock(key);
			}
			return true;
		} else {
			return false;
		}
	}

	@Override
	public List<Object> batchLpop(String key, int size) {
		// A size of 0 or less pops nothing; the range end -1 would read the whole list.
		if (size <= 0) {
			return new ArrayList<Object>();
		}
		boolean hasGotLock = lockSupport.writeLock(key);
		if (hasGotLock) {
			try {
				List<Object> lrangePojo = op.range(key, 0, size - 1);
				// Trims exactly as many elements as were read, so popping a 3-element list with
				// size 5 returns all 3 and leaves the list empty.
				op.trim(key, lrangePojo.size(), -1);
				return lrangePojo;
			} finally {
				lockSupport.releaseWriteLock(key);
			}
		}
		// null means the lock was not obtained, unlike the empty list returned for a non-positive
		// size.
		return null;
	}
}
