package com.calvono.common.redis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.springframework.data.redis.connection.jedis.JedisConnectionFactory;
import org.springframework.data.redis.core.StringRedisTemplate;

public class RedisLinkedHashSetTest {

	@Test
	public void keepsIdsInInsertOrderAndValuesByNameAndId() {
		JedisConnectionFactory factory = new JedisConnectionFactory();
		factory.setHostName("127.0.0.1");
		factory.setPort(6379);
		factory.afterPropertiesSet();
		StringRedisTemplate template = new StringRedisTemplate(factory);
		String name = "RedisLinkedHashSetTest";
		RedisLinkedHashSet set = new RedisLinkedHashSet(template);
		try {
			// Clears whatever an earlier, interrupted run left under this name.
			set.remove(name);
			assertTrue(set.add(name, "1", "one"));
			assertTrue(set.add(name, "2", null));
			// A repeated id returns false and keeps its first value, as the "one" read below
			// shows.
			assertFalse(set.add(name, "1", "again"));
			// get lists the newest id first: "2" was added after "1".
			assertEquals(Arrays.asList("2", "1"), set.get(name, 0, -1));
			assertEquals(2, set.size(name));
			assertEquals("one", template.opsForValue().get(name + "_1"));
			assertEquals("2", template.opsForValue().get(name + "_2"));

			assertTrue(set.remove(name, "2"));
			assertFalse(set.remove(name, "2"));
			assertNull(template.opsForValue().get(name + "_2"));
			assertEquals("1", set.get(name, 0));

			set.remove(name);
			assertEquals(0, set.size(name));
			assertFalse(template.hasKey(name + "_1"));
		} finally {
			// Runs even when an assertion fails, so no keys stay behind in Redis.
			set.remove(name);
			factory.destroy();
		}
	}
}
