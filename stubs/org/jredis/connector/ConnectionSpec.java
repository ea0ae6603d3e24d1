/*
 * Stand-in for the JRedis 1.0-RC1 client API (not on Maven Central), written from this
 * project's callers; every command is handed on to Jedis 2.1.0.
 */
package org.jredis.connector;

/**
 * Where and how JRedisClient connects. A null or empty password skips AUTH; database 0 skips
 * SELECT; timeout is the socket timeout in milliseconds.
 */
public class ConnectionSpec {
	private final String host;
	private final int port;
	private final int database;
	private final String password;
	private final int timeout;

	public ConnectionSpec(String host, int port, int database, String password, int timeout) {
		this.host = host;
		this.port = port;
		this.database = database;
		this.password = password;
		this.timeout = timeout;
	}

	public String getHost() {
		return host;
	}

	public int getPort() {
		return port;
	}

	public int getDatabase() {
		return database;
	}

	public String getPassword() {
		return password;
	}

	public int getTimeout() {
		return timeout;
	}
}
