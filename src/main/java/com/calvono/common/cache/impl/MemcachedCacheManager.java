/*
 * Adapts a memcached client to ICacheManager, turning every key into its toString() text and
 * ignoring null keys (get returns null, the other calls do nothing). Spring calls
 * afterPropertiesSet after injection, which copies primitiveAsString onto the client, so
 * setMemCachedClient must run before it. touch reads the value and writes it back with replace
 * under the new expiry, and lazyTouch simply forwards to touch.
 */
package com.calvono.common.cache.impl;

import com.danga.MemCached.MemCachedClient;
import com.calvono.common.cache.ICacheManager;

import java.util.Date;

import org.springframework.beans.factory.InitializingBean;

public class MemcachedCacheManager implements ICacheManager, InitializingBean {
    /**
     * 注入的memcachedClient
     */
    private MemCachedClient memCachedClient;
    /**
     * 是否以字符串格式存
     */
    private boolean primitiveAsString = true;
    
    /**
     * 
     * memstored instances name
     * only for info log
     */
    private String cacheName;

    /**
     * The flag is set on the client object itself, not kept in this manager.
     */
    public void init() {
        getMemCachedClient().setPrimitiveAsString(isPrimitiveAsString());
    }

    @Override
    public Object get(Object key) {
        if (key == null) {
            return null;
        }
        return getMemCachedClient().get(key.toString());
    }

    @Override
    public void lazyTouch(Object key, int beforeDieSeconds, long aliveTimeMillis) {
        // beforeDieSeconds is not used; the call is a plain touch.
        if (key == null) {
            return;
        }
        touch(key, aliveTimeMillis);
    }

    @Override
    public void remove(Object key) {
        if (key != null) {
            getMemCachedClient().delete(key.toString());
        }
    }

    @Override
    public void set(Object key, Object value) {
        if (key != null) {
            getMemCachedClient().set(key.toString(), value);
        }
    }

    @Override
    public void set(Object key, Object value, long aliveTimeMillis) {
        if (key != null) {
            // aliveTimeMillis is wrapped unchanged as a Date, e.g. 60000 becomes new Date(60000).
            getMemCachedClient().set(key.toString(), value, new Date(aliveTimeMillis));
        }
    }

    @Override
    public void touch(Object key, long aliveTimeMillis) {
        if (key == null) {
            return;
        }

        // Reading through get means a missing value skips the write; replace only stores while the
        // key still exists.
        Object obj = get(key);
        if (obj != null) {
            getMemCachedClient().replace(key.toString(), obj, new Date(aliveTimeMillis));
        }

    }

    /**
     * @param primitiveAsString the primitiveAsString to set
     */
    public void setPrimitiveAsString(boolean primitiveAsString) {
        this.primitiveAsString = primitiveAsString;
    }

    /**
     * @return the primitiveAsString
     */
    public boolean isPrimitiveAsString() {
        return primitiveAsString;
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        init();
    }

    /**
     * @param memCachedClient the memCachedClient to set
     */
    public void setMemCachedClient(MemCachedClient memCachedClient) {
        this.memCachedClient = memCachedClient;
    }

    /**
     * @return the memCachedClient
     */
    public MemCachedClient getMemCachedClient() {
        return memCachedClient;
    }

    @Override
    public String getCacheName() {
        // With no name set this reports the default pool; a name of sessions gives
        // POOL=sessions[MEMCACHED].
        if (cacheName == null) {
            return "POOL=default[MEMCACHED]";
        }
        return new StringBuilder("POOL=").append(cacheName).append("[MEMCACHED]").toString();
    }

    public void setCacheName(String cacheName) {
        this.cacheName = cacheName;
    }
}
