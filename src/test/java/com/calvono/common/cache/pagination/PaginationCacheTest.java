/*
 * Checks the Redis pagination cache, the Spring Data Redis one, their list, hash and lock helpers,
 * and a count-only cache on Memcached, all on local servers. Each cache subclass hands count and
 * query to this test's own methods, and query logs "offset+limit" in queries, so the asserted log
 * shows exactly which reads reached the source. paginates() is the shared scenario: it clears the
 * keys for parameters 25, 24 and 0, reads pages, pushes entries to the head, contends the write
 * lock and reads an empty source.
 */
package com.calvono.common.cache.pagination;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calvono.common.cache.pagination.jedis.JedisConnectionFactory;
import com.calvono.common.cache.pagination.jedis.JedisHashOp;
import com.calvono.common.cache.pagination.jedis.JedisListOp;
import com.calvono.common.cache.pagination.jedis.JedisLock;
import com.calvono.common.cache.pagination.jedis.JedisPaginationCache;
import com.calvono.common.pagination.PageResult;
import com.calvono.common.redis.pool.RedisConnectionPool;
import com.danga.MemCached.MemCachedClient;
import com.danga.MemCached.SockIOPool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.RedisSerializer;

import redis.clients.jedis.Jedis;

/**
 * The source behind every cache: for the parameter n, n rows "i0".."i(n-1)".
 */
public class PaginationCacheTest {
	private static final String P = "PaginationCacheTest_";

	/**
	 * Source reads as "offset+limit", in call order; each test gets a new instance, so the log
	 * starts empty.
	 */
	private final List<String> queries = new ArrayList<String>();

	private Integer count(Object... params) {
		// The single parameter n is the row count of the source.
		return (Integer) params[0];
	}

	private List<String> query(int offset, int limit, Object... params) {
		queries.add(offset + "+" + limit);
		List<String> rows = new ArrayList<String>();
		// For example offset 10, limit 5, n 25 gives i10..i14; an offset at or past n gives no
		// rows.
		for (int i = offset; i < Math.min(offset + limit, count(params)); i++) {
			rows.add("i" + i);
		}
		return rows;
	}

	private void paginates(PaginationCache<String> cache, LockSupport lock) {
		for (int n : new int[] { 25, 24, 0 }) {
			// Clears keys a previous run may have left, so the query log below starts from a cold
			// cache.
			cache.clearCache(n);
		}
		// The first page loads "0+10", ten rows rather than five; the same page read again is
		// served from the cache without a query.
		PageResult<String> first = cache.fetchPageResult(1, 5, 25);
		assertEquals(asList("i0", "i1", "i2", "i3", "i4"), first.getResults());
		assertEquals(25, first.getTotalCount());
		assertEquals(first.getResults(), cache.fetchPageResult(1, 5, 25).getResults());
		assertEquals(asList("i10", "i11", "i12", "i13", "i14"), cache.fetchPageResult(3, 5, 25).getResults());
		// i8 and i9 come from the cache, and only the three rows past the first ten are queried,
		// as "10+3".
		assertEquals(asList("i8", "i9", "i10", "i11", "i12"), cache.fetchList(8, 5, 25));
		assertEquals(asList("0+10", "10+5", "10+3"), queries);

		cache.pushToHead(new String[] { "n1", "n2" }, 25);
		PageResult<String> pushed = cache.fetchPageResult(1, 3, 25);
		// Pushed one after the other to the head, so n2 ends up before n1, and the total grows
		// from 25 to 27.
		assertEquals(asList("n2", "n1", "i0"), pushed.getResults());
		assertEquals(27, pushed.getTotalCount());
		// The two pushed entries shift the cached rows, so offset 8 now holds i6.
		assertEquals(asList("i6", "i7"), cache.fetchList(8, 2, 25));

		// lock held by another writer: read from the source, cache nothing
		assertTrue(lock.writeLock(cache.getKey(24)));
		// This read queries the source as "0+2".
		assertEquals(asList("i0", "i1"), cache.fetchList(0, 2, 24));
		lock.releaseWriteLock(cache.getKey(24));
		// With the lock released this read caches parameter 24, logging "0+10"; the next read is
		// served from the cache.
		assertEquals(asList("i0", "i1"), cache.fetchList(0, 2, 24));
		assertEquals(asList("i0", "i1"), cache.fetchList(0, 2, 24));

		// empty source: no query at all
		PageResult<String> empty = cache.fetchPageResult(1, 5, 0);
		assertEquals(0, empty.getTotalCount());
		assertTrue(empty.getResults().isEmpty());
		assertEquals(asList("0+10", "10+5", "10+3", "0+2", "0+10"), queries);
		for (int n : new int[] { 25, 24, 0 }) {
			cache.clearCache(n);
		}
	}

	@Test
	public void redisPaginationCache() throws Exception {
		RedisConnectionPool pool = new RedisConnectionPool("127.0.0.1", 6379);
		com.calvono.common.redis.RedisTemplate redis = new com.calvono.common.redis.RedisTemplate();
		redis.setRedisConnectionPool(pool);
		// Key prefix P + "redis", size 10, the project's RedisTemplate; RedisObjectRepository on
		// the same template serves as the lock.
		paginates(new RedisPaginationCache<String>(P + "redis", 10, redis) {
			protected Integer count(Object... params) {
				return PaginationCacheTest.this.count(params);
			}

			protected List<String> query(int offset, int limit, Object... params) {
				return PaginationCacheTest.this.query(offset, limit, params);
			}
		}, new RedisObjectRepository(redis));
		pool.close();
	}

	/**
	 * A temp list left by an interrupted call, a pop of nothing, and a lock left without expiry.
	 */
	@Test
	public void redisRepositoryTempListPopOfNothingAndStaleLock() throws Exception {
		RedisConnectionPool pool = new RedisConnectionPool("127.0.0.1", 6379);
		com.calvono.common.redis.RedisTemplate redis = new com.calvono.common.redis.RedisTemplate();
		redis.setRedisConnectionPool(pool);
		RedisObjectRepository repository = new RedisObjectRepository(redis);
		Jedis jedis = new Jedis("127.0.0.1", 6379);
		String key = P + "repo21";
		// Deletes the list, its "_temp" list and its "_lock" key before the test as well as after
		// it.
		jedis.del(key, key + "_temp", key + "_lock");
		try {
			// Leaves a stale "_temp" list, as an interrupted setList would.
			redis.rpushPojo(key + "_temp", "stale");
			repository.setList(key, asList("a", "b"));
			// The stale entry is not mixed into the list.
			assertEquals(asList("a", "b"), repository.getList(key));
			// Popping zero entries returns nothing and leaves the list intact.
			assertTrue(repository.batchLpop(key, 0).isEmpty());
			assertEquals(asList("a", "b"), repository.getList(key));

			// A lock key set with no expiry.
			redis.setString(key + "_lock", "lock");
			assertFalse(repository.writeLock(key));
			// The failed writeLock has given the stale lock an expiry.
			assertTrue(jedis.ttl(key + "_lock") > 0);
		} finally {
			jedis.del(key, key + "_temp", key + "_lock");
			jedis.disconnect();
			pool.close();
		}
	}

	/**
	 * Spring Data Redis on the local Redis through the project's factory; a null keySerializer
	 * keeps the default. Destroy the factory after use.
	 */
	public static RedisTemplate<String, Object> jedisTemplate(RedisSerializer<String> keySerializer) {
		// Built and initialised by hand because no Spring container runs here.
		JedisConnectionFactory factory = new JedisConnectionFactory();
		factory.setHostName("127.0.0.1");
		factory.setPort(6379);
		factory.afterPropertiesSet();
		RedisTemplate<String, Object> template = new RedisTemplate<String, Object>();
		template.setConnectionFactory(factory);
		template.setKeySerializer(keySerializer);
		template.afterPropertiesSet();
		return template;
	}

	@Test
	public void jedisPaginationCache() {
		RedisTemplate<String, Object> template = jedisTemplate(null);
		try {
			paginates(new JedisPaginationCache<String>(P + "jedis", 10, template) {
				protected Integer count(Object... params) {
					return PaginationCacheTest.this.count(params);
				}

				protected List<String> query(int offset, int limit, Object... params) {
					return PaginationCacheTest.this.query(offset, limit, params);
				}
			}, new JedisLock(template));
		} finally {
			((JedisConnectionFactory) template.getConnectionFactory()).destroy();
		}
	}

	@Test
	public void jedisOpsTempKeysPopOfNothingAndStaleLock() {
		RedisTemplate<String, Object> template = jedisTemplate(null);
		String key = P + "jedis21";
		String hash = P + "jedisHash21";
		// Every key the test may create, deleted before and after it.
		List<String> keys = asList(key, key + "_temp", key + "_lock", hash, hash + "_temp");
		template.delete(keys);
		try {
			JedisListOp lists = new JedisListOp(template);
			// A stale temp list, as an interrupted setList would leave.
			template.opsForList().rightPush(key + "_temp", "stale");
			lists.setList(key, asList("a", "b"));
			assertEquals(asList("a", "b"), lists.getList(key));
			assertTrue(lists.batchLpop(key, 0).isEmpty());
			assertEquals(asList("a", "b"), lists.getList(key));

			// A stale field in the hash's temp key.
			template.opsForHash().put(hash + "_temp", "stale", "x");
			new JedisHashOp(template).setHash(hash, Collections.<Object, Object> singletonMap("a", "1"));
			// The hash holds only "a": the stale field was not carried over.
			assertEquals(Collections.singletonMap("a", "1"), template.opsForHash().entries(hash));

			template.opsForValue().set(key + "_lock", "lock");
			assertFalse(new JedisLock(template).writeLock(key));
			// As with the Redis repository, the failed lock attempt leaves the stale lock with an
			// expiry.
			assertTrue(template.getExpire(key + "_lock") > 0);
		} finally {
			template.delete(keys);
			((JedisConnectionFactory) template.getConnectionFactory()).destroy();
		}
	}

	@Test
	public void countCacheOnMemcached() {
		SockIOPool pool = SockIOPool.getInstance("PaginationCacheTest");
		pool.setServers(new String[] { "127.0.0.1:11211" });
		pool.initialize();
		try {
			MemcachedObjectRepository repository = new MemcachedObjectRepository(new MemCachedClient(
					"PaginationCacheTest"));
			// Overrides only count, so pages carry the total and never rows.
			CountCache<String> counts = new CountCache<String>(P + "memcached", repository) {
				protected Integer count(Object... params) {
					return PaginationCacheTest.this.count(params);
				}
			};
			counts.clearCache(25);
			// Page 2 of size 10 over 25 rows gives the total 25 and an empty result list.
			PageResult<String> page = counts.fetchPageResult(2, 10, 25);
			assertEquals(25, page.getTotalCount());
			assertTrue(page.getResults().isEmpty());
			// Raising the cached count by 2 makes fetchCount return 27 while the source still says
			// 25, which shows the count is read from the cache.
			repository.incr(counts.getCountKey(25), 2);
			assertEquals(Integer.valueOf(27), counts.fetchCount(25));
			counts.clearCache(25);
		} finally {
			pool.shutDown();
		}
	}
}
