/*
 * Stand-in for the java_memcached 2.x client API (com.danga.MemCached), which is not on Maven
 * Central. It hands on to the whalin client: each call goes to the whalin pool of the same name,
 * so a MemCachedClient built with that name uses the pool set up here.
 */
package com.danga.MemCached;

public class SockIOPool {

	private final com.whalin.MemCached.SockIOPool pool;

	private SockIOPool(com.whalin.MemCached.SockIOPool pool) {
		this.pool = pool;
	}

	/**
	 * This builds a new wrapper on every call, while java_memcached returns one object per name.
	 * The pool behind it is the same.
	 */
	public static SockIOPool getInstance(String poolName) {
		return new SockIOPool(com.whalin.MemCached.SockIOPool.getInstance(poolName));
	}

	public void setServers(String[] servers) {
		pool.setServers(servers);
	}

	public void setInitConn(int initConn) {
		pool.setInitConn(initConn);
	}

	public void setMinConn(int minConn) {
		pool.setMinConn(minConn);
	}

	public void setMaxConn(int maxConn) {
		pool.setMaxConn(maxConn);
	}

	public void setMaintSleep(long maintSleep) {
		pool.setMaintSleep(maintSleep);
	}

	public void setNagle(boolean nagle) {
		pool.setNagle(nagle);
	}

	public void initialize() {
		pool.initialize();
	}

	public void shutDown() {
		pool.shutDown();
	}
}
