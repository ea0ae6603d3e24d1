/*
 * Backs ObjectRepository with one memcached client, passing keys through unchanged; it has no list
 * or lock support, so it serves only as the object store. Both expire variants read the current
 * value and write it back with replace under the new expiry, returning false when nothing is
 * stored.
 */
package com.calvono.common.cache.pagination;

import com.danga.MemCached.MemCachedClient;

import java.io.Serializable;
import java.util.Date;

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
        Object value = memCachedClient.get(key);
        // An Integer is read back from its decimal text; other values are cast as-is.
        if (clazz == Integer.class && value instanceof String) {
            // Text that is not a decimal integer makes Integer.valueOf throw
            // NumberFormatException.
            return (T) Integer.valueOf((String) value);
        }
        // Unchecked cast: a wrong clazz shows up as ClassCastException where the caller assigns
        // the result, not here.
        return (T) value;
    }

    @Override
    public void incr(String key, int count) {
        memCachedClient.incr(key, count);
    }

    @Override
    public void setObject(String key, Serializable value) {
        // Numbers (the counts) are stored as decimal text, so that incr can read them.
        memCachedClient.set(key, value instanceof Number ? String.valueOf(value) : value);
    }

    @Override
    public boolean expire(String key, int seconds) {
        Object obj = memCachedClient.get(key);
        if (obj != null) {
            // The expiry passed is a Date built from seconds * 1000 in long arithmetic.
            return memCachedClient.replace(key, obj, new Date(seconds * 1000L));
        } else {
            return false;
        }
    }

    @Override
    public boolean expire(String key, Date date) {
        Object obj = memCachedClient.get(key);
        if (obj != null) {
            // replace stores only while the key exists, so a value gone between get and replace
            // gives false.
            return memCachedClient.replace(key, obj, date);
        } else {
            return false;
        }
    }

    @Override
    public <T extends Serializable> T getPojo(String key) {
        // Unlike getObject there is no text-to-number conversion, so a stored count comes back
        // here as a String.
        return (T) memCachedClient.get(key);
    }

    @Override
    public void setPojo(String key, Serializable value) {
        memCachedClient.set(key, value);
    }
}
