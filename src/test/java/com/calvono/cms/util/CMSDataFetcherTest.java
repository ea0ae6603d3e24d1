/*
 * Integration test that publishes CMS data to Redis under the keys PublishKeyUtil builds, loads it
 * with CMSDataJedisInit, and reads it back through CMSDataFetcher's static getters. It first pins
 * the key formats. It then writes a list, a sub-list, a hash and a single value, runs init, and
 * checks full and ranged reads. The finally block deletes all four keys and closes the connection
 * factory even when an assertion fails.
 */
package com.calvono.cms.util;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calvono.common.cache.pagination.PaginationCacheTest;
import com.calvono.common.cache.pagination.jedis.JedisConnectionFactory;
import com.calvono.common.cache.pagination.jedis.JedisHashOp;
import com.calvono.common.cache.pagination.jedis.JedisListOp;
import com.calvono.common.cache.pagination.jedis.JedisValueOp;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.StringRedisSerializer;

public class CMSDataFetcherTest {

	@Test
	public void readsWhatTheCmsPublishedUnderItsKeyLayout() {
		RedisTemplate<String, Object> template = PaginationCacheTest.jedisTemplate(new StringRedisSerializer());
		// The schema prefixes every key, so naming it after the test keeps these keys apart from
		// other data in the same Redis.
		String schema = "CMSDataFetcherTest";
		String rooms = PublishKeyUtil.getListKey(schema, "rooms");
		String top = PublishKeyUtil.getSubListKey(schema, "rooms", "top");
		String byName = PublishKeyUtil.getHashKey(schema, "rooms", "name");
		String banner = PublishKeyUtil.getListKey(schema, "banner");
		assertEquals("CMSDataFetcherTest:cms_data_rooms", rooms);
		assertEquals("CMSDataFetcherTest:element#subList#rooms#top", top);
		assertEquals("CMSDataFetcherTest:element#hash#rooms#name", byName);
		try {
			// what the CMS publishes
			new JedisListOp(template).setList(rooms, asList("a", "b", "c", "d"));
			new JedisListOp(template).setList(top, asList(1L, 2L));
			Map<Object, Object> index = new HashMap<Object, Object>();
			// The hash maps a name to a position in the rooms list. getHash below resolves roomC
			// to position 2, which is "c".
			index.put("roomC", 2);
			new JedisHashOp(template).setHash(byName, index);
			new JedisValueOp(template).setPojo(banner, new Date(7));

			CMSDataJedisInit init = new CMSDataJedisInit();
			init.setJedisTemplate(template);
			init.setSchemaName(schema);
			// Runs after the data is written and after the template and schema are set, because
			// the fetcher assertions that follow depend on what it loads.
			init.init();

			assertEquals(asList("a", "b", "c", "d"), CMSDataFetcher.getList("rooms"));
			// (1, 2) starts at index 1 and takes two elements, giving b and c. The single argument
			// 3 takes the first three. The sub-list read (1, 5) asks past the end and gets only
			// the remaining 2L.
			assertEquals(asList("b", "c"), CMSDataFetcher.getList("rooms", 1, 2));
			assertEquals(asList("a", "b", "c"), CMSDataFetcher.getList("rooms", 3));
			assertEquals(asList(1L, 2L), CMSDataFetcher.getSubList("rooms", "top"));
			assertEquals(asList(2L), CMSDataFetcher.getSubList("rooms", "top", 1, 5));
			assertEquals("c", CMSDataFetcher.getHash("rooms", "name", "roomC"));
			assertEquals(new Date(7), CMSDataFetcher.get("banner"));
			// A name that was never published gives an empty list, not null.
			assertTrue(CMSDataFetcher.getList("unpublished").isEmpty());
		} finally {
			template.delete(asList(rooms, top, byName, banner));
			((JedisConnectionFactory) template.getConnectionFactory()).destroy();
		}
	}
}
