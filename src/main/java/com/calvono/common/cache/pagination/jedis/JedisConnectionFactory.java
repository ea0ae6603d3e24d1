/*
 * Spring's Jedis connection factory, extended so that SELECT is run on each fetched connection for
 * the configured database index before the connection is returned.
 */
package com.calvono.common.cache.pagination.jedis;

import redis.clients.jedis.Jedis;

public class JedisConnectionFactory extends
		org.springframework.data.redis.connection.jedis.JedisConnectionFactory {

	private int database;
	
	public void setDatabase(int database) {
		this.database = database;
	}

	protected Jedis fetchJedisConnector() {
		Jedis connector = super.fetchJedisConnector();
		connector.select(database);
		return connector;
	}
}
