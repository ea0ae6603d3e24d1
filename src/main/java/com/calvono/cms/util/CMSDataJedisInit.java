/*
 * Supplies CMSDataFetcher with Redis-backed list, value and hash stores, all wrapping the one
 * injected RedisTemplate. Each getter creates a new wrapper, and init calls each of them once.
 * schemaName must be set before init runs. If it is left null, keys get no schema prefix.
 */
package com.calvono.cms.util;

import com.calvono.common.cache.pagination.HashSupport;
import com.calvono.common.cache.pagination.ListSupport;
import com.calvono.common.cache.pagination.ObjectRepository;
import com.calvono.common.cache.pagination.jedis.JedisHashOp;
import com.calvono.common.cache.pagination.jedis.JedisListOp;
import com.calvono.common.cache.pagination.jedis.JedisValueOp;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;

public class CMSDataJedisInit extends CMSDataFetcher.CMSDataInit {
	
	private RedisTemplate<String, Object> jedisTemplate;
	
	private String schemaName;
	
	@Autowired
	public void setJedisTemplate(RedisTemplate<String, Object> jedisTemplate) {
		this.jedisTemplate = jedisTemplate;
	}

	@Override
	protected HashSupport getHashSupport() {
		return new JedisHashOp(jedisTemplate);
	}

	@Override
	protected ListSupport getListSupport() {
		return new JedisListOp(jedisTemplate);
	}

	@Override
	protected ObjectRepository getObjectRepository() {
		return new JedisValueOp(jedisTemplate);
	}

	@Override
	protected String getSchemaName() {
		return this.schemaName;
	}

	public void setSchemaName(String schemaName) {
		this.schemaName = schemaName;
	}
}
