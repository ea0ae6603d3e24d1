/*
 * Loads the real value that ReadThroughTemplate caches after a cache miss.
 */
package com.calvono.common.cache;

/**
 * 数据检索者
 * 
 */
public interface IDataRetriever<P, T> {
	T getRealData(P params);
}
