/*
 * Adapts a RedisTemplate to ICacheManager, keying on toString() and ignoring null keys. Values are
 * stored with setPojo and must be Serializable. set with a lifetime stores first and then applies
 * a whole-second expiry. touch always throws UnsupportedOperationException, so lazyTouch throws as
 * well for any non-null key.
 */
package com.calvono.common.cache.impl;

import com.calvono.common.cache.ICacheManager;
import com.calvono.common.redis.RedisTemplate;

import java.io.Serializable;

import org.springframework.beans.factory.InitializingBean;

public class RedisCacheManager implements ICacheManager, InitializingBean {
    /**
     * 注入的RedisTemplate
     */
    private RedisTemplate redisTemplate;
    /**
     * 缓存名(pool名)
     */
    private String cacheName;

    public void init() {
        // empty
    }

    @Override
    public Object get(Object key) {
        if (key == null) {
            return null;
        }
        return getRedisTemplate().getPojo(key.toString());
    }

    @Override
    public void lazyTouch(Object key, int beforeDieSeconds, long aliveTimeMillis) {
        if (key == null) {
            return;
        }
        touch(key, aliveTimeMillis);
    }

    @Override
    public void remove(Object key) {
        if (key != null) {
            getRedisTemplate().delKey(key.toString());
        }
    }

    @Override
    public void set(Object key, Object value) {
        if (key != null) {
            // A null value also fails instanceof, so storing null throws as well.
            if (!(value instanceof Serializable)) {
                throw new IllegalArgumentException("Redis client cannot store an object which does not implement Serializable interface ");
            }

            getRedisTemplate().setPojo(key.toString(), (Serializable) value);
        }
    }

    @Override
    public void set(Object key, Object value, long aliveTimeMillis) {
        if (key != null) {

            // Expiry is set in whole seconds, so 1 to 999 ms is rejected; 0 or a negative value
            // stores with no expiry.
            if (0 < aliveTimeMillis && aliveTimeMillis < 1000) {
                throw new IllegalArgumentException("redis不支持小于1秒的时间精度");
            }

            set(key, value);

            if (0 < aliveTimeMillis) {
                // Truncates to seconds, e.g. 2500 ms becomes 2 s; the value is stored before the
                // expiry call, so the two steps are separate writes.
                getRedisTemplate().expire(key.toString(), (int) (aliveTimeMillis / 1000));
            }
        }
    }

    @Override
    public void touch(Object key, long aliveTimeMillis) {
        throw new UnsupportedOperationException("need redis >= 2.1.3");
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        init();
    }

    @Override
    public String getCacheName() {
        // Returns null when no name was injected.
        return cacheName;
    }

    /**
     * @param redisTemplate the redisTemplate to set
     */
    public void setRedisTemplate(RedisTemplate redisTemplate) {
        this.redisTemplate = redisTemplate;
    }

    /**
     * @return the redisTemplate
     */
    public RedisTemplate getRedisTemplate() {
        return redisTemplate;
    }

    /**
     * @param cacheName the cacheName to set
     */
    public void setCacheName(String cacheName) {
        this.cacheName = cacheName;
    }
}
