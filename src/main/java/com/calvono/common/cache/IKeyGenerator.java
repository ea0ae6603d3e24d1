/*
 * Builds the string cache key that ReadThroughTemplate uses for a parameter object.
 */
package com.calvono.common.cache;

/**
 * 产生缓存键
 * 
 */
public interface IKeyGenerator<P> {
	public String generate(P params);
}
