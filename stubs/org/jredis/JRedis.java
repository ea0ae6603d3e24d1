/*
 * Stand-in for the JRedis 1.0-RC1 client API (not on Maven Central), written from this
 * project's callers; every command is handed on to Jedis 2.1.0.
 */
package org.jredis;

import java.io.Serializable;
import java.util.List;

/**
 * A synchronous connection to one Redis server. Only the commands this project uses.
 * <p>
 * Keys are UTF-8. Values: byte[] as given, String as UTF-8, Number as
 * String.valueOf(n).getBytes(), any other Serializable Java-serialized. An error reply (or a
 * null key or value) is a RedisException; a connection fault is an unchecked exception.
 * Booleans are true when the server answered 1 (or, for del, removed anything).
 */
public interface JRedis {

	void ping() throws RedisException;

	/** Closes the connection; never throws. */
	void quit();

	boolean del(String key) throws RedisException;

	boolean exists(String key) throws RedisException;

	boolean expire(String key, int ttlseconds) throws RedisException;

	/** Seconds left to live: -1 without an expiry, -2 for a missing key. */
	long ttl(String key) throws RedisException;

	void rename(String oldkey, String newkey) throws RedisException;

	boolean renamenx(String oldkey, String newkey) throws RedisException;

	void set(String key, byte[] value) throws RedisException;

	<T extends Serializable> void set(String key, T value) throws RedisException;

	boolean setnx(String key, byte[] value) throws RedisException;

	<T extends Serializable> boolean setnx(String key, T value) throws RedisException;

	byte[] get(String key) throws RedisException;

	/** One element per key, null for a missing key. */
	List<byte[]> mget(String key, String... moreKeys) throws RedisException;

	void mset(KeyValueSet.ByteArrays mappings) throws RedisException;

	void mset(KeyValueSet.Strings mappings) throws RedisException;

	void mset(KeyValueSet.Numbers mappings) throws RedisException;

	<T extends Serializable> void mset(KeyValueSet.Objects<T> mappings) throws RedisException;

	boolean msetnx(KeyValueSet.ByteArrays mappings) throws RedisException;

	boolean msetnx(KeyValueSet.Strings mappings) throws RedisException;

	boolean msetnx(KeyValueSet.Numbers mappings) throws RedisException;

	<T extends Serializable> boolean msetnx(KeyValueSet.Objects<T> mappings) throws RedisException;

	long incr(String key) throws RedisException;

	long incrby(String key, int delta) throws RedisException;

	long decr(String key) throws RedisException;

	long decrby(String key, int delta) throws RedisException;

	void rpush(String key, byte[] value) throws RedisException;

	void rpush(String key, String value) throws RedisException;

	void rpush(String key, Number value) throws RedisException;

	<T extends Serializable> void rpush(String key, T value) throws RedisException;

	void lpush(String key, byte[] value) throws RedisException;

	void lpush(String key, String value) throws RedisException;

	void lpush(String key, Number value) throws RedisException;

	<T extends Serializable> void lpush(String key, T value) throws RedisException;

	void lset(String key, long index, byte[] value) throws RedisException;

	void lset(String key, long index, String value) throws RedisException;

	void lset(String key, long index, Number value) throws RedisException;

	<T extends Serializable> void lset(String key, long index, T value) throws RedisException;

	/** Removes up to count elements equal to value (count as in LREM); returns how many went. */
	long lrem(String key, byte[] value, int count) throws RedisException;

	long lrem(String key, String value, int count) throws RedisException;

	long lrem(String key, Number value, int count) throws RedisException;

	<T extends Serializable> long lrem(String key, T value, int count) throws RedisException;

	long llen(String key) throws RedisException;

	/** Both ends inclusive; negative indexes count from the tail. */
	List<byte[]> lrange(String key, long from, long to) throws RedisException;

	void ltrim(String key, long keepFrom, long keepTo) throws RedisException;

	byte[] lindex(String key, long index) throws RedisException;

	byte[] lpop(String key) throws RedisException;

	byte[] rpop(String key) throws RedisException;

	boolean sismember(String key, String member) throws RedisException;

	boolean srem(String key, String member) throws RedisException;

	boolean sadd(String key, String member) throws RedisException;
}
