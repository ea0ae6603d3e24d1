/*
 * Ties PaginationCache to Redis by building one RedisObjectRepository from the template and
 * passing it as object store, list store and lock; subclasses still supply count and query.
 */
package com.calvono.common.cache.pagination;

import com.calvono.common.redis.RedisTemplate;

import java.io.Serializable;

public abstract class RedisPaginationCache<T extends Serializable> extends PaginationCache<T> {

    public RedisPaginationCache(String keyPrefix, int cacheSize, RedisTemplate redisTemplate) {
        this(keyPrefix, cacheSize, new RedisObjectRepository(redisTemplate));
    }

    private RedisPaginationCache(String keyPrefix, int cacheSize, RedisObjectRepository redisObjectRepository) {
        super(keyPrefix, cacheSize, redisObjectRepository, redisObjectRepository, redisObjectRepository);
    }
}
