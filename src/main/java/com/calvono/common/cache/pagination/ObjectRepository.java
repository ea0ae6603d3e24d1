/*
 * Declares the key-value operations PaginationCache uses for counts and keys: existence,
 * increment, delete, expiry by seconds or date, and typed or plain reads and writes.
 */
package com.calvono.common.cache.pagination;

import java.io.Serializable;
import java.util.Date;

public interface ObjectRepository {
    boolean exists(String key);

    void incr(String key, int count);

    void delKey(String key);

    boolean expire(String key, int seconds);

    boolean expire(String key, Date date);

    void setObject(String key, Serializable value);

    void setPojo(String key, Serializable value);

    <T extends Serializable> T getObject(String key, Class<T> clazz);

    <T extends Serializable> T getPojo(String key);
}
