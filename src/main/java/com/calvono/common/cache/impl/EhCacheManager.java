/*
 * Adapts an Ehcache instance to ICacheManager: get unwraps the stored Element's value, set wraps
 * key and value in a new Element, and touch puts an existing element back. setEhCache must be
 * called before any other method. The lifetime arguments of set, touch and lazyTouch are never
 * used.
 */
package com.calvono.common.cache.impl;

import com.calvono.common.cache.ICacheManager;

import net.sf.ehcache.Ehcache;
import net.sf.ehcache.Element;

public class EhCacheManager implements ICacheManager {

    private Ehcache ehCache;

    @Override
    public Object get(Object key) {
        // Even when the key is present, get can still return null, so the null check below is
        // kept.
        if (getEhCache().isKeyInCache(key)) {
            Element keyValue = getEhCache().get(key);
            if (keyValue != null) {
                return keyValue.getObjectValue();
            }
        }
        return null;
    }

    @Override
    public void lazyTouch(Object key, int beforeDieSeconds, long aliveTimeMillis) {
        touch(key, aliveTimeMillis);
    }

    @Override
    public void remove(Object key) {
        getEhCache().remove(key);
    }

    @Override
    public void set(Object key, Object value) {
        getEhCache().put(new Element(key, value));
    }

    @Override
    public void set(Object key, Object value, long aliveTimeMillis) {
        set(key, value);
    }

    @Override
    public void touch(Object key, long aliveTimeMillis) {
        Element ele = getEhCache().get(key);
        if (ele != null) {
            // Re-stores the element already held; aliveTimeMillis plays no part.
            getEhCache().put(ele);
        }
    }

    public void setEhCache(Ehcache ehCache) {
        this.ehCache = ehCache;
    }

    public Ehcache getEhCache() {
        return ehCache;
    }

    @Override
    public String getCacheName() {
        return ehCache.getName();
    }
}
