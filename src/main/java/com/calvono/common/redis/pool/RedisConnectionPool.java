package com.calvono.common.redis.pool;

import org.apache.commons.pool.impl.GenericObjectPool;
import org.jredis.JRedis;
import org.jredis.connector.ConnectionSpec;

/**
 * Pool of JRedis connections to one Redis server, for RedisTemplate.
 * <p>
 * The server is given through the constructor (Spring: constructor-arg); pool sizes and the
 * eviction settings are the GenericObjectPool setters (maxActive, maxIdle, maxWait, ...). Call
 * close() (Spring: destroy-method) to drop the idle connections.
 * <p>
 * testOnBorrow is on by default: each borrowed connection is PINGed first, so a connection
 * broken while it sat in the pool is replaced instead of handed out.
 */
public class RedisConnectionPool extends GenericObjectPool<JRedis> {

	/** Socket timeout in milliseconds when none is given (the Jedis default). */
	public static final int DEFAULT_TIMEOUT = 2000;

	/**
	 * Database 0, no password and a 2000 ms timeout.
	 */
	public RedisConnectionPool(String host, int port) {
		this(host, port, 0, null, DEFAULT_TIMEOUT);
	}

	/**
	 * @param database the database to SELECT, 0 for the default
	 * @param password sent with AUTH; null or empty for none
	 * @param timeout socket timeout in milliseconds
	 */
	@SuppressWarnings("unchecked")
	public RedisConnectionPool(String host, int port, int database, String password, int timeout) {
		super(new RedisConnectFactory(new ConnectionSpec(host, port, database, password, timeout)));
		// Set after the pool is built, so a Spring property testOnBorrow=false applied later turns
		// it off again.
		setTestOnBorrow(true);
	}
}
