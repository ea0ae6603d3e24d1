/*
 * Provides object, list and lock storage on one RedisTemplate, so a single instance can fill all
 * three roles of PaginationCache. Typed reads and writes pick a template method by requested class
 * or by value type, with setPojo serialisation as the fallback. Lists are filled under a unique
 * temporary key and renamed onto the real key. The write lock is a setnx key (key plus lockSuffix)
 * given an expiry of tempKeyExpireTime seconds. ListSupport end indexes are exclusive and become
 * Redis's inclusive ones by subtracting one.
 */
package com.calvono.common.cache.pagination;

import com.calvono.common.redis.RedisTemplate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class RedisObjectRepository implements ObjectRepository, ListSupport, LockSupport {
    /**
     * Default expiry, in seconds, given to a lock key.
     */
    private static final int DEFAULT_TEMP_KEY_EXPIRE_TIME = 120;
    private static final String DEFAULT_TEMP_SUFFIX = "_temp";
    private static final String DEFAULT_LOCK_SUFFIX = "_lock";

    private RedisTemplate redisTemplate;

    private String lockSuffix;
    private String tempSuffix;
    private int tempKeyExpireTime;

    public RedisObjectRepository(RedisTemplate redisTemplate) {
        this(redisTemplate, DEFAULT_LOCK_SUFFIX, DEFAULT_TEMP_SUFFIX, DEFAULT_TEMP_KEY_EXPIRE_TIME);
    }

    public RedisObjectRepository(RedisTemplate redisTemplate, String lockSuffix, String tempSuffix, int tempKeyExpireTime) {
        super();
        this.redisTemplate = redisTemplate;
        this.lockSuffix = lockSuffix;
        this.tempSuffix = tempSuffix;
        this.tempKeyExpireTime = tempKeyExpireTime;
    }

    @Override
    public void delKey(String key) {
        redisTemplate.delKey(key);
    }

    @Override
    public boolean exists(String key) {
        return redisTemplate.exists(key);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends Serializable> T getObject(String key, Class<T> clazz) {
        // Classes are compared by identity, so subtypes and primitive classes such as int.class
        // fall through to getPojo.
        if (clazz == String.class) {
            return (T) redisTemplate.getString(key);
        } else if (clazz == Integer.class) {
            return (T) redisTemplate.getInt(key);
        } else if (clazz == Long.class) {
            return (T) redisTemplate.getLong(key);
        } else if (clazz == Double.class) {
            return (T) redisTemplate.getDouble(key);
        } else if (clazz == byte[].class) {
            return (T) redisTemplate.getBytes(key);
        } else if (clazz == Float.class) {
            return (T) redisTemplate.getFloat(key);
        } else {
            return redisTemplate.getPojo(key);
        }
    }

    @Override
    public void incr(String key, int count) {
        redisTemplate.incr(key, count);
    }

    @Override
    public boolean expire(String key, int seconds) {
        return redisTemplate.expire(key, seconds);
    }

    @Override
    public boolean expire(String key, Date date) {
        // Turns an absolute Date into seconds from now, truncated, e.g. a date 90.5 s ahead gives
        // 90; a past date gives zero or a negative count.
        return redisTemplate.expire(key, (int) ((date.getTime() - System.currentTimeMillis()) / 1000));
    }

    @Override
    public void setObject(String key, Serializable value) {
        // A Number is stored through setNumber so getObject with its matching class reads it back;
        // anything not listed is serialised.
        if (value instanceof Number) {
            redisTemplate.setNumber(key, (Number) value);
        } else if (value instanceof String) {
            redisTemplate.setString(key, (String) value);
        } else if (value instanceof byte[]) {
            redisTemplate.setBytes(key, (byte[]) value);
        } else {
            redisTemplate.setPojo(key, value);
        }
    }

    @Override
    public void setPojo(String key, Serializable value) {
        redisTemplate.setPojo(key, value);
    }

    @Override
    public <T extends Serializable> List<T> getList(String key) {
        return redisTemplate.lrangePojo(key, 0, -1);
    }

    @Override
    public <T> void setList(String key, List<T> list) {
        // A null or empty list writes nothing and leaves any existing key as it was.
        if (list == null || list.size() <= 0) {
            return;
        }
        // fill a temp key of this call alone first, then rename it onto the real key
        String tempKey = key + tempSuffix + UUID.randomUUID();
        // Items are appended in order, so the stored list keeps the source order; each must be
        // Serializable or the cast throws ClassCastException.
        for (T t : list) {
            redisTemplate.rpushPojo(tempKey, (Serializable) t);
        }
        // The rename swaps the complete list onto the key in one step, so readers never see a
        // partly filled list.
        redisTemplate.rename(tempKey, key, false);
    }

    /**
     * 读写锁定setList方法 关键操作，使用此方法在值写入过程中不会被读到。
     * 
     * @param key
     * @param list
     * @return 是否获取锁
     */
    public <T> boolean setListWithLock(String key, List<T> list) {
        // Same lock scheme as PaginationCache.cacheList; returns false without writing when
        // another caller holds it.
        boolean hasGotLock = writeLock(key);
        if (hasGotLock) {
            try {
                setList(key, list);
            } finally {
                releaseWriteLock(key);
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean writeLock(String key) {
        String lockKey = key + lockSuffix;
        // setnx succeeds for one caller only while the lock key is absent.
        boolean rlt = redisTemplate.setnxString(lockKey, "lock");
        if (rlt) {
            // 过期时间2分钟
            redisTemplate.expire(lockKey, tempKeyExpireTime);
        } else if (redisTemplate.ttl(lockKey) == -1) {
            // 持锁者在setnx之后、expire之前失败时锁没有过期时间，由后来者补上
            redisTemplate.expire(lockKey, tempKeyExpireTime);
        }
        // Returns whether this call took the lock; a caller that lost may still have added the
        // missing expiry.
        return rlt;
    }

    @Override
    public boolean releaseWriteLock(String key) {
        // Releasing just deletes the lock key and returns the result of delKey.
        return redisTemplate.delKey(key + lockSuffix);
    }

    @Override
    public <T extends Serializable> List<T> lrangePojo(String key, int start, int end) {
        // e.g. start 10, end 20 reads Redis indexes 10 to 19.
        return redisTemplate.lrangePojo(key, start, end - 1);
    }

    @Override
    public void rpush(String key, Object value) {
        redisTemplate.rpushPojo(key, (Serializable) value);
    }

    @Override
    public void lpush(String key, Object value) {
        redisTemplate.lpushPojo(key, (Serializable) value);
    }

    @Override
    public void ltrim(String listkey, int start, int end) {
        // Keeps items start to end-1, e.g. ltrim(key, 0, 100) keeps the first 100.
        redisTemplate.ltrim(listkey, start, end - 1);
    }

    @Override
    public <T extends Serializable> T getPojo(String key) {
        return redisTemplate.getPojo(key);
    }

    @Override
    public <T extends Serializable> List<T> batchLpop(String key, int size) {
        // A size of 0 or less pops nothing; Redis would read range 0..-1 as the whole list.
        if (size <= 0) {
            return new ArrayList<T>();
        }
        // Uses the same write lock as list rebuilds, so a pop cannot interleave with
        // setListWithLock on the key.
        boolean hasGotLock = writeLock(key);
        if (hasGotLock) {
            try {
                List<T> lrangePojo = redisTemplate.lrangePojo(key, 0, size - 1);
                // Drops exactly the items read, e.g. reading 3 of 10 leaves indexes 3 to 9; if
                // fewer than size exist, the list ends up empty.
                redisTemplate.ltrim(key, lrangePojo.size(), -1);
                return lrangePojo;
            } finally {
                releaseWriteLock(key);
            }
        }
        // null means the lock was busy, as opposed to an empty list when there is nothing to pop.
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends Serializable> T lIndex(String key, long idx) {
        return redisTemplate.lindexPojo(key, idx);
    }
}
