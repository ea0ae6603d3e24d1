/*
 * Declares hash storage under a string key, read or written per field or as a whole map.
 */
package com.calvono.common.cache.pagination;

import java.io.Serializable;
import java.util.Map;

public interface HashSupport {

    <T extends Serializable> T getProperty(String key, Object field);

    void setProperty(String key, Object field, Object value);

    void setHash(String key, Map<Object, Object> hash);

    Map<Object, Object> getHash(String key);
}
