/*
 * Exercises RedisTemplate over a RedisConnectionPool to a local Redis: strings, numbers,
 * serialized objects, lists and sets, and then how it reports failures. On a Redis error or an
 * unreachable server, most methods return a fixed value (null, false, an empty list,
 * Long.MIN_VALUE, Long.MAX_VALUE or Integer.MIN_VALUE), while setAdd and setIsMember throw
 * RedisRuntimeException. Every test gets a new pool, and the prefixed keys are deleted before and
 * after it.
 */
package com.calvono.common.redis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.calvono.common.redis.pool.RedisConnectionPool;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class RedisTemplateTest {
	/**
	 * Every key the tests use starts with this prefix, which keeps them apart from other data on
	 * the server.
	 */
	private static final String P = "RedisTemplateTest:";

	private RedisConnectionPool pool;
	private RedisTemplate redis;

	static RedisTemplate template(RedisConnectionPool pool) {
		RedisTemplate t = new RedisTemplate();
		t.setRedisConnectionPool(pool);
		return t;
	}

	/** A local port nothing listens on. */
	static int closedPort() throws Exception {
		// Port 0 lets the system pick a free port; once the socket is closed nothing listens
		// there, so a pool aimed at it cannot connect.
		ServerSocket s = new ServerSocket(0);
		int port = s.getLocalPort();
		s.close();
		return port;
	}

	@Before
	public void setUp() {
		pool = new RedisConnectionPool("127.0.0.1", 6379);
		redis = template(pool);
		clean();
	}

	@After
	public void tearDown() throws Exception {
		clean();
		pool.close();
	}

	private void clean() {
		// Must list every key the tests write; a value left over from an earlier run would make
		// setnx and the counter checks fail.
		for (String k : new String[] { "s", "n", "o", "m1", "m2", "c", "l", "set", "nx21" }) {
			redis.delKey(P + k);
		}
	}

	@Test
	public void valuesNumbersObjectsListsAndSets() {
		redis.setString(P + "s", "中文");
		assertEquals("中文", redis.getString(P + "s"));
		// setnx returns false because the key was just set.
		assertFalse(redis.setnxString(P + "s", "x"));
		assertTrue(redis.setnxString(P + "nx21", "中文"));
		assertEquals("中文", redis.getString(P + "nx21"));

		redis.setNumber(P + "n", 41);
		// 41 plus 1 gives 42, and the decrement by 2 below then gives 40.
		assertEquals(42, redis.incr(P + "n"));
		assertEquals(40, redis.decr(P + "n", 2));
		assertEquals(Integer.valueOf(40), redis.getInt(P + "n"));

		redis.setPojo(P + "o", new Date(5));
		assertEquals(new Date(5), redis.getPojo(P + "o"));
		redis.mSetPojo(Collections.singletonMap(P + "m1", new Date(6)));
		// Results follow the order of the keys asked for, with null in the slot of the missing key
		// c.
		assertEquals(Arrays.asList(new Date(6), null, new Date(5)), redis.mGetPojo(P + "m1", P + "c", P + "o"));

		Map<String, Number> nums = new LinkedHashMap<String, Number>();
		nums.put(P + "m1", 1);
		nums.put(P + "m2", 2.5);
		redis.mSetNumber(nums);
		assertEquals(Arrays.asList(1L, null), redis.mGetLong(P + "m1", P + "c"));
		// m2 was stored as 2.5, and m1's value 1 reads back as the double 1.0.
		assertEquals(Arrays.asList(2.5, 1.0), redis.mGetDouble(P + "m2", P + "m1"));
		assertEquals(Arrays.asList("1"), redis.mGetString(P + "m1"));
		// MSETNX sets all keys or none; m1 already exists, so c is not created either.
		assertFalse(redis.mSetnxString(new HashMap<String, String>() {
			{
				put(P + "m1", "x");
				put(P + "c", "y");
			}
		}));
		assertFalse(redis.exists(P + "c"));

		// Incrementing a missing key starts from 0, giving 3.
		assertEquals(3, redis.incr(P + "c", 3));

		assertTrue(redis.rpush(P + "l", "b"));
		redis.rpush(P + "l", 7);
		redis.lpush(P + "l", "a");
		redis.rpushPojo(P + "l", new Date(9));
		// The list is now a, b, "7" and the date: lpush put a in front and the numbers are stored
		// as text.
		assertEquals(4, redis.llen(P + "l"));
		assertEquals(Arrays.asList("a", "b", "7"), redis.lrangeString(P + "l", 0, 2));
		assertEquals(Long.valueOf(7), redis.lindexLong(P + "l", 2));
		assertEquals(new Date(9), redis.rpopPojo(P + "l"));
		// Removes one element at index 0, the "a", which is why the next pop from the left gives
		// "b".
		assertEquals(1, redis.lremByIndex(P + "l", 0, 1));
		assertEquals("b", redis.lpopString(P + "l"));

		assertTrue(redis.setAdd(P + "set", "x"));
		assertFalse(redis.setAdd(P + "set", "x"));
		assertTrue(redis.setIsMember(P + "set", "x"));
		Map<String, Boolean> members = redis.setAreMembers(P + "set", Arrays.asList("x", "y"));
		assertEquals(Boolean.TRUE, members.get("x"));
		assertEquals(Boolean.FALSE, members.get("y"));
		assertTrue(redis.srem(P + "set", "x"));
	}

	@Test
	public void redisErrorsGiveTheDefaultValueButSetMethodsThrow() throws Exception {
		redis.rpush(P + "l", "a");
		redis.setString(P + "s", "text");
		// INCR on a list key gets a WRONGTYPE error from Redis, reported as Long.MIN_VALUE; DECR
		// on non-numeric text is reported as Long.MAX_VALUE.
		assertEquals(Long.MIN_VALUE, redis.incr(P + "l"));
		assertEquals(Long.MAX_VALUE, redis.decr(P + "s"));
		assertNull(redis.getString(P + "l"));
		assertEquals(Integer.MIN_VALUE, redis.llen(P + "s"));
		assertEquals(0, redis.lrangeString(P + "s", 0, -1).size());
		assertFalse(redis.rpush(P + "s", "x"));
		try {
			redis.setAdd(P + "s", "x");
			fail();
		} catch (RedisRuntimeException e) {
			// The exception carries the error text Redis sent.
			assertTrue(e.getMessage(), e.getMessage().startsWith("WRONGTYPE"));
		}

		RedisConnectionPool closed = new RedisConnectionPool("127.0.0.1", closedPort());
		RedisTemplate down = template(closed);
		assertNull(down.getBytes(P + "s"));
		assertFalse(down.delKey(P + "s"));
		assertTrue(down.mGetBytes(P + "s", P + "l").isEmpty());
		// Without a connection the counter methods give the same Long.MIN_VALUE as on a Redis
		// error.
		assertEquals(Long.MIN_VALUE, down.incr(P + "c", 2));
		try {
			down.setIsMember(P + "set", "x");
			fail();
		} catch (RedisRuntimeException e) {
			assertEquals("can not get redis connection", e.getMessage());
		}
		closed.close();
	}
}
