/*
 * Stand-in for the java_memcached 2.x client API (com.danga.MemCached), which is not on Maven
 * Central. It hands on to the whalin client (com.whalin:Memcached-Java-Client) for get, set,
 * replace, delete, keyExists and incr. Two members keep their 2.x meaning here:
 * setPrimitiveAsString keeps only primitive wrappers and strings as text, while any other value
 * is still serialized and get gives the object back (whalin's own flag would store every value
 * as its toString()); setCompressEnable and setCompressThreshold do nothing, as whalin never
 * compresses and throws on them.
 */
package com.danga.MemCached;

import java.util.Date;

public class MemCachedClient extends com.whalin.MemCached.MemCachedClient {

	/** Whether primitive wrappers and strings are stored as their text. */
	private boolean primitiveAsString;

	/** A client on the pool named "default". */
	public MemCachedClient() {
		super();
	}

	/** A client on the named pool; pool names are shared with {@link SockIOPool}. */
	public MemCachedClient(String poolName) {
		super(poolName);
	}

	/** The whalin client never compresses. */
	@Override
	public void setCompressEnable(boolean compressEnable) {
	}

	/**
	 * Ignored here, unlike the java_memcached 2.x client, which compresses values larger than this
	 * when compression is on.
	 */
	@Override
	public void setCompressThreshold(long compressThreshold) {
	}

	/** Kept here; the whalin client itself always stores values by their type. */
	@Override
	public void setPrimitiveAsString(boolean primitiveAsString) {
		this.primitiveAsString = primitiveAsString;
	}

	@Override
	public boolean set(String key, Object value) {
		return super.set(key, stored(value));
	}

	@Override
	public boolean set(String key, Object value, Date expiry) {
		return super.set(key, stored(value), expiry);
	}

	@Override
	public boolean replace(String key, Object value, Date expiry) {
		return super.replace(key, stored(value), expiry);
	}

	/** The value as it is stored: its text for a primitive wrapper or string when so set. */
	private Object stored(Object value) {
		boolean primitive = value instanceof Number && value.getClass().getName().startsWith("java.lang.")
				|| value instanceof Boolean || value instanceof Character || value instanceof CharSequence;
		return primitiveAsString && primitive ? value.toString() : value;
	}
}
