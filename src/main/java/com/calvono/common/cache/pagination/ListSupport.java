/*
 * Declares list storage for cached pages; PaginationCache passes lrangePojo and ltrim an exclusive
 * end, e.g. offset 0, limit 10 gives 0 and 10.
 */
package com.calvono.common.cache.pagination;

import java.io.Serializable;
import java.util.List;

public interface ListSupport {

    <T> void setList(String key, List<T> list);

    <T extends Serializable> List<T> lrangePojo(String key, int start, int end);

    void rpush(String key, Object value);

    void lpush(String key, Object value);

    void ltrim(String listkey, int start, int end);

    <T extends Serializable> List<T> getList(String key);

    <T extends Serializable> List<T> batchLpop(String key, int size);

    <T extends Serializable> T lIndex(String key, long idx);
}
