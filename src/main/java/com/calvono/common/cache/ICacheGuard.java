/*
 * Exposes the read-through cache template a component uses for lookups.
 */
package com.calvono.common.cache;

public interface ICacheGuard<P, T> {
	public ReadThroughTemplate<P, T> getTemplate();
}
