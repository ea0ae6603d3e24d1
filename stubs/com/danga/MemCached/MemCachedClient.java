/*
 * Stand-in for the java_memcached 2.x client API (com.danga.MemCached), which is not on Maven
 * Central. It hands on to the whalin client (com.whalin:Memcached-Java-Client), whose class
 * already has the members the callers use: get, set, replace, delete, keyExists, incr and
 * setPrimitiveAsString. Its setCompressEnable and setCompressThreshold throw, as it never
 * compresses: here they do nothing.
 */
package com.danga.MemCached;

public class MemCachedClient extends com.whalin.MemCached.MemCachedClient {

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

	@Override
	public void setCompressThreshold(long compressThreshold) {
	}
}
