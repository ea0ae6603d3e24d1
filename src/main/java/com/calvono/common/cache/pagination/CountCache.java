/*
 * Keeps only a cached total through PaginationCache: subclasses supply count, while query is fixed
 * to return an empty list and the list and lock operations handed to the parent do nothing. With a
 * cache size of 0, fetchList takes the outside-cache path for any offset of 0 or more, so page
 * lists come back empty and only fetchCount and cacheCount carry data.
 */
package com.calvono.common.cache.pagination;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public abstract class CountCache<T extends Serializable> extends PaginationCache<T> {
    public CountCache(String keyPrefix, ObjectRepository objectRepository) {
        super(keyPrefix, 0, objectRepository, new ListSupport() {

            @Override
            public void lpush(String key, Object value) {
            }

            @Override
            public <E extends Serializable> List<E> lrangePojo(String key, int start, int end) {
                // Reads return empty lists, so callers that size or iterate the result do not
                // fail.
                return Collections.emptyList();
            }

            @Override
            public void ltrim(String listkey, int start, int end) {
            }

            @Override
            public void rpush(String key, Object value) {
            }

            @Override
            public <E> void setList(String key, List<E> list) {
            }

            @Override
            public <E extends Serializable> List<E> getList(String key) {
                return Collections.emptyList();
            }

            @Override
            public <E extends Serializable> List<E> batchLpop(String key, int size) {
                return null;
            }

            @Override
            public <E extends Serializable> E lIndex(String key, long idx) {
                return null;
            }
        }, new LockSupport() {

            @Override
            public boolean releaseWriteLock(String key) {
                // Granting every lock lets cacheList run query and return its empty, non-null
                // list, so cache() goes on to cacheCount.
                return true;
            }

            @Override
            public boolean writeLock(String key) {
                return true;
            }
        });
    }

    @Override
    protected final List<T> query(int offset, int limit, Object... params) {
        return Collections.EMPTY_LIST;
    }

}
