/*
 * Declares a per-key write lock; writeLock reports whether it was acquired.
 */
package com.calvono.common.cache.pagination;

public interface LockSupport {
    boolean writeLock(String key);

    boolean releaseWriteLock(String key);
}
