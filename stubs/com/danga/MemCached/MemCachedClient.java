/*
 * Stand-in for the java_memcached 2.x client API (com.danga.MemCached), which is not on Maven
 * Central. It hands on to the whalin client (com.whalin:Memcached-Java-Client), whose class
 * already has every member the callers use: get, set, replace, delete, keyExists, incr,
 * setPrimitiveAsString, setCompressEnable and setCompressThreshold.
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
}
