/*
 * Runs one read-through scenario, readsThrough, against the Redis, Memcached and Ehcache cache
 * managers, then tests MapCacheSupport and RefreshableObject. readsThrough wraps a manager in a
 * ReadThroughTemplate with a fixed key prefix and a loader that counts its calls, so the asserted
 * counts show which gets reached the loader and which were served from the cache. The Redis and
 * Memcached parts need those servers on localhost at their usual ports.
 */
package com.calvono.common.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.calvono.common.cache.impl.EhCacheManager;
import com.calvono.common.cache.impl.MemcachedCacheManager;
import com.calvono.common.cache.impl.RedisCacheManager;
import com.calvono.common.redis.RedisTemplate;
import com.calvono.common.redis.pool.RedisConnectionPool;
import com.danga.MemCached.MemCachedClient;
import com.danga.MemCached.SockIOPool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.config.CacheConfiguration;
import net.sf.ehcache.config.Configuration;

import org.junit.Test;

import redis.clients.jedis.Jedis;

public class CacheManagersTest {
	private static final String PREFIX = "CacheManagersTest:";

	/** Reads key PREFIX + p through the manager; negative p loads null. */
	private static void readsThrough(ICacheManager manager) throws Exception {
		final AtomicInteger loads = new AtomicInteger();
		ReadThroughTemplate<Integer, String> template = new ReadThroughTemplate<Integer, String>();
		template.setCacheManager(manager);
		template.setKeyGenerator(new PrefixKeyGenerator<Integer>() {
			public String getPrefix() {
				return PREFIX;
			}
		});
		// incrementAndGet() > 0 is always true and only counts the call; negative keys load null,
		// others "v" + key + "#" + call count.
		template.setDataRetriever(p -> loads.incrementAndGet() > 0 && p < 0 ? null : "v" + p + "#" + loads.get());
		template.setExpires(5000);
		// Clears a value a previous run may have left, so the first get must load.
		template.remove(1);

		assertEquals("v1#1", template.get(1));
		// Served from the cache: the loader count stays at 1.
		assertEquals("v1#1", template.get(1));
		assertEquals("v1#1", manager.get(PREFIX + "1"));
		// Null results are not cached: both gets of -1 reach the loader, taking the count from 1
		// to 3.
		assertNull(template.get(-1));
		assertNull(template.get(-1));
		assertEquals(3, loads.get());
		template.remove(1);
		assertNull(manager.get(PREFIX + "1"));
		// After the remove the key is loaded again, on the fourth call, hence "v1#4".
		assertEquals("v1#4", template.get(1));
	}

	@Test
	public void readThroughOnRedisMemcachedAndEhcache() throws Exception {
		RedisConnectionPool pool = new RedisConnectionPool("127.0.0.1", 6379);
		RedisTemplate redis = new RedisTemplate();
		redis.setRedisConnectionPool(pool);
		RedisCacheManager onRedis = new RedisCacheManager();
		onRedis.setRedisTemplate(redis);
		// Called by hand because no Spring container builds these beans.
		onRedis.afterPropertiesSet();
		readsThrough(onRedis);
		Jedis jedis = new Jedis("127.0.0.1", 6379);
		long ttl = jedis.ttl(PREFIX + "1");
		// Redis reports the TTL in seconds; the 5000 expiry read as milliseconds leaves at most 5.
		assertTrue("expiry is in ms: " + ttl, 0 < ttl && ttl <= 5);
		jedis.disconnect();
		onRedis.remove(PREFIX + "1");
		pool.close();

		// The pool is named, and MemCachedClient below is built with the same name so it uses this
		// pool.
		SockIOPool sockPool = SockIOPool.getInstance("CacheManagersTest");
		sockPool.setServers(new String[] { "127.0.0.1:11211" });
		sockPool.initialize();
		try {
			MemcachedCacheManager onMemcached = new MemcachedCacheManager();
			onMemcached.setMemCachedClient(new MemCachedClient("CacheManagersTest"));
			onMemcached.afterPropertiesSet();
			readsThrough(onMemcached);
			onMemcached.remove(PREFIX + "1");
			onMemcached.set(PREFIX + "list", new ArrayList<String>(Arrays.asList("x", "y")), 5000);
			onMemcached.set(PREFIX + "int", 5, 5000);
			assertEquals(Arrays.asList("x", "y"), onMemcached.get(PREFIX + "list"));
			// The list comes back as a list, but the int comes back as the string "5".
			assertEquals("5", onMemcached.get(PREFIX + "int"));
		} finally {
			// In finally so the pool's sockets close even when an assertion fails.
			sockPool.shutDown();
		}

		CacheManager ehcache = new CacheManager(new Configuration().name("CacheManagersTest").updateCheck(false)
				.defaultCache(new CacheConfiguration("default", 10)));
		try {
			ehcache.addCache(new Cache(new CacheConfiguration("rtt", 10)));
			EhCacheManager onEhcache = new EhCacheManager();
			onEhcache.setEhCache(ehcache.getEhcache("rtt"));
			readsThrough(onEhcache);
		} finally {
			ehcache.shutdown();
		}
	}

	@Test
	public void mapCacheLoadsEachKeyOnceEvenWhenNull() {
		// Both loadOnce settings must give the same counts.
		for (boolean loadOnce : new boolean[] { false, true }) {
			final AtomicInteger loads = new AtomicInteger();
			MapCacheSupport<String, Object, String> cache = new MapCacheSupport<String, Object, String>(loadOnce) {
				protected Object initObject(String key, String context) {
					loads.incrementAndGet();
					return key.isEmpty() ? null : key + context;
				}
			};
			assertEquals("ab", cache.getObject("a", "b"));
			// The cached value for "a" is returned whatever the second context is, as the same
			// instance.
			assertSame(cache.getObject("a", "b"), cache.getObject("a", "c"));
			assertNull(cache.getObject("", "b"));
			assertNull(cache.getObject("", "b"));
			// Two loads in all, one for "a" and one for "": the null for "" is cached too.
			assertEquals(2, loads.get());
		}
	}

	@Test
	public void refreshableObjectKeepsTheOldValueWhenAReloadFails() {
		final String[] source = { "v1" };
		// With a one-hour period nothing refreshes during the test, so only forceRefresh reloads.
		RefreshableObject<String> object = new RefreshableObject<String>(1, TimeUnit.HOURS, 0.1) {
			protected String load() throws Exception {
				if (source[0] == null) {
					throw new IllegalStateException("source down");
				}
				return source[0];
			}
		};
		assertEquals("v1", object.get());
		source[0] = "v2";
		// The source changed, but no refresh has run yet.
		assertEquals("v1", object.get());
		source[0] = null;
		object.forceRefresh();
		// The forced reload threw, and the old value stays.
		assertEquals("v1", object.get());
		source[0] = "v3";
		// v3 stays unseen until the next forced refresh.
		assertEquals("v1", object.get());
		object.forceRefresh();
		assertEquals("v3", object.get());
	}
}
