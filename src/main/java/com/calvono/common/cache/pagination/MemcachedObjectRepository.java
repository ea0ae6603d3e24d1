package com.calvono.common.cache.pagination;

import com.danga.MemCached.MemCachedClient;

import java.io.Serializable;
import java.util.Date;

/**
 * Memcached version of ObjectRepository. Casts are unchecked, so a stored value of the wrong type
 * fails at the caller.
 */
public class MemcachedObjectRepository implements ObjectRepository {
    private MemCachedClient memCachedClient;

    public MemcachedObjectRepository(MemCachedClient memCachedClient) {
        this.memCachedClient = memCachedClient;
    }

    @Override
    public void delKey(String key) {
        memCachedClient.delete(key);
    }

    @Override
    public boolean exists(String key) {
        return memCachedClient.keyExists(key);
    }

    @Override
    public <T extends Serializable> T getObject(String key, Class<T> clazz) {
        // clazz is ignored; the stored value is cast as-is.
        return (T) memCachedClient.get(key);
    }

    @Override
    public void incr(String key, int count) {
        // The result of incr is discarded.
        memCachedClient.incr(key, count);
    }

    @Override
    public void setObject(String key, Serializable value) {
        memCachedClient.set(key, value);
    }

    @Override
    public boolean expire(String key, int seconds) {
        // Memcached has no standalone expire here, so the value is read and rewritten with a new
        // expiry. A missing key returns false.
        Object obj = memCachedClient.get(key);
        if (obj != null) {
            // The expiry passed is a Date built from seconds * 1000 in int arithmetic.
            return memCachedClient.replace(key.toString(), obj, new Date(seconds * 1000));
        } else {
            return false;
        }
    }

    @Override
    public boolean expire(String key, Date date) {
        Object obj = memCachedClient.get(key);
        if (obj != null) {
            return memCachedClient.replace(key.toString(), obj, date);
        } else {
            return false;
        }
    }

    @Override
    public <T extends Serializable> T getPojo(String key) {
        return (T) memCachedClient.get(key);
    }

    @Override
    public void setPojo(String key, Serializable value) {
        memCachedClient.set(key, value);
    }
}
