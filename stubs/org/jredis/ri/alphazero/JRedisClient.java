/*
 * Stand-in for the JRedis 1.0-RC1 client API (not on Maven Central), written from this
 * project's callers; every command is handed on to Jedis 2.1.0.
 */
package org.jredis.ri.alphazero;

import java.io.Serializable;
import java.util.List;

import org.jredis.JRedis;
import org.jredis.KeyValueSet;
import org.jredis.RedisException;
import org.jredis.connector.ConnectionSpec;
import org.jredis.protocol.Command;
import org.jredis.ri.alphazero.support.DefaultCodec;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.exceptions.JedisDataException;
import redis.clients.jedis.exceptions.JedisException;

/**
 * One Jedis connection behind the JRedis interface. Not thread-safe: the pool hands each
 * instance to one thread at a time.
 * <p>
 * Error replies (JedisDataException) become RedisException. So do null keys or values and
 * values that cannot be serialized: they are rejected before anything is written, because a
 * half-written command would leave the pooled connection out of step with the server.
 * Connection faults (JedisConnectionException) stay unchecked.
 */
public class JRedisClient implements JRedis {
	private final Jedis jedis;

	/**
	 * Connects right away, then sends AUTH and SELECT as the spec asks.
	 *
	 * @throws JedisException (unchecked) if the server cannot be reached or refuses them
	 */
	public JRedisClient(ConnectionSpec spec) {
		jedis = new Jedis(spec.getHost(), spec.getPort(), spec.getTimeout());
		try {
			jedis.connect();
			if (spec.getPassword() != null && spec.getPassword().length() > 0) {
				jedis.auth(spec.getPassword());
			}
			if (spec.getDatabase() != 0) {
				jedis.select(spec.getDatabase());
			}
		} catch (RuntimeException e) {
			quit();
			throw e;
		}
	}

	public void ping() throws RedisException {
		call(Command.PING, () -> jedis.ping());
	}

	public void quit() {
		try {
			if (jedis.isConnected()) {
				jedis.quit();
			}
		} catch (JedisException e) {
			// closing anyway
		} finally {
			try {
				jedis.disconnect();
			} catch (JedisException e) {
				// already gone
			}
		}
	}

	public boolean del(String key) throws RedisException {
		return call(Command.DEL, () -> jedis.del(key(key))) > 0;
	}

	public boolean exists(String key) throws RedisException {
		return call(Command.EXISTS, () -> jedis.exists(key(key)));
	}

	public boolean expire(String key, int ttlseconds) throws RedisException {
		return call(Command.EXPIRE, () -> jedis.expire(key(key), ttlseconds)) == 1;
	}

	public long ttl(String key) throws RedisException {
		return call(Command.TTL, () -> jedis.ttl(key(key)));
	}

	public void rename(String oldkey, String newkey) throws RedisException {
		call(Command.RENAME, () -> jedis.rename(key(oldkey), key(newkey)));
	}

	public boolean renamenx(String oldkey, String newkey) throws RedisException {
		return call(Command.RENAMENX, () -> jedis.renamenx(key(oldkey), key(newkey))) == 1;
	}

	public void set(String key, byte[] value) throws RedisException {
		call(Command.SET, () -> jedis.set(key(key), arg(value)));
	}

	public <T extends Serializable> void set(String key, T value) throws RedisException {
		call(Command.SET, () -> jedis.set(key(key), arg(DefaultCodec.encodeObject(value))));
	}

	public boolean setnx(String key, byte[] value) throws RedisException {
		return call(Command.SETNX, () -> jedis.setnx(key(key), arg(value))) == 1;
	}

	public <T extends Serializable> boolean setnx(String key, T value) throws RedisException {
		return call(Command.SETNX, () -> jedis.setnx(key(key), arg(DefaultCodec.encodeObject(value)))) == 1;
	}

	public byte[] get(String key) throws RedisException {
		return call(Command.GET, () -> jedis.get(key(key)));
	}

	public List<byte[]> mget(String key, String... moreKeys) throws RedisException {
		return call(Command.MGET, () -> {
			byte[][] keys = new byte[1 + moreKeys.length][];
			keys[0] = key(key);
			for (int i = 0; i < moreKeys.length; i++) {
				keys[i + 1] = key(moreKeys[i]);
			}
			return jedis.mget(keys);
		});
	}

	public void mset(KeyValueSet.ByteArrays mappings) throws RedisException {
		msetAny(mappings);
	}

	public void mset(KeyValueSet.Strings mappings) throws RedisException {
		msetAny(mappings);
	}

	public void mset(KeyValueSet.Numbers mappings) throws RedisException {
		msetAny(mappings);
	}

	public <T extends Serializable> void mset(KeyValueSet.Objects<T> mappings) throws RedisException {
		msetAny(mappings);
	}

	public boolean msetnx(KeyValueSet.ByteArrays mappings) throws RedisException {
		return msetnxAny(mappings);
	}

	public boolean msetnx(KeyValueSet.Strings mappings) throws RedisException {
		return msetnxAny(mappings);
	}

	public boolean msetnx(KeyValueSet.Numbers mappings) throws RedisException {
		return msetnxAny(mappings);
	}

	public <T extends Serializable> boolean msetnx(KeyValueSet.Objects<T> mappings) throws RedisException {
		return msetnxAny(mappings);
	}

	public long incr(String key) throws RedisException {
		return call(Command.INCR, () -> jedis.incr(key(key)));
	}

	public long incrby(String key, int delta) throws RedisException {
		return call(Command.INCRBY, () -> jedis.incrBy(key(key), delta));
	}

	public long decr(String key) throws RedisException {
		return call(Command.DECR, () -> jedis.decr(key(key)));
	}

	public long decrby(String key, int delta) throws RedisException {
		return call(Command.DECRBY, () -> jedis.decrBy(key(key), delta));
	}

	public void rpush(String key, byte[] value) throws RedisException {
		call(Command.RPUSH, () -> jedis.rpush(key(key), arg(value)));
	}

	public void rpush(String key, String value) throws RedisException {
		rpush(key, DefaultCodec.encode(value));
	}

	public void rpush(String key, Number value) throws RedisException {
		rpush(key, DefaultCodec.encodeNumber(value));
	}

	public <T extends Serializable> void rpush(String key, T value) throws RedisException {
		call(Command.RPUSH, () -> jedis.rpush(key(key), arg(DefaultCodec.encodeObject(value))));
	}

	public void lpush(String key, byte[] value) throws RedisException {
		call(Command.LPUSH, () -> jedis.lpush(key(key), arg(value)));
	}

	public void lpush(String key, String value) throws RedisException {
		lpush(key, DefaultCodec.encode(value));
	}

	public void lpush(String key, Number value) throws RedisException {
		lpush(key, DefaultCodec.encodeNumber(value));
	}

	public <T extends Serializable> void lpush(String key, T value) throws RedisException {
		call(Command.LPUSH, () -> jedis.lpush(key(key), arg(DefaultCodec.encodeObject(value))));
	}

	public void lset(String key, long index, byte[] value) throws RedisException {
		call(Command.LSET, () -> jedis.lset(key(key), index(index), arg(value)));
	}

	public void lset(String key, long index, String value) throws RedisException {
		lset(key, index, DefaultCodec.encode(value));
	}

	public void lset(String key, long index, Number value) throws RedisException {
		lset(key, index, DefaultCodec.encodeNumber(value));
	}

	public <T extends Serializable> void lset(String key, long index, T value) throws RedisException {
		call(Command.LSET, () -> jedis.lset(key(key), index(index), arg(DefaultCodec.encodeObject(value))));
	}

	public long lrem(String key, byte[] value, int count) throws RedisException {
		return call(Command.LREM, () -> jedis.lrem(key(key), count, arg(value)));
	}

	public long lrem(String key, String value, int count) throws RedisException {
		return lrem(key, DefaultCodec.encode(value), count);
	}

	public long lrem(String key, Number value, int count) throws RedisException {
		return lrem(key, DefaultCodec.encodeNumber(value), count);
	}

	public <T extends Serializable> long lrem(String key, T value, int count) throws RedisException {
		return call(Command.LREM, () -> jedis.lrem(key(key), count, arg(DefaultCodec.encodeObject(value))));
	}

	public long llen(String key) throws RedisException {
		return call(Command.LLEN, () -> jedis.llen(key(key)));
	}

	public List<byte[]> lrange(String key, long from, long to) throws RedisException {
		return call(Command.LRANGE, () -> jedis.lrange(key(key), index(from), index(to)));
	}

	public void ltrim(String key, long keepFrom, long keepTo) throws RedisException {
		call(Command.LTRIM, () -> jedis.ltrim(key(key), index(keepFrom), index(keepTo)));
	}

	public byte[] lindex(String key, long index) throws RedisException {
		return call(Command.LINDEX, () -> jedis.lindex(key(key), index(index)));
	}

	public byte[] lpop(String key) throws RedisException {
		return call(Command.LPOP, () -> jedis.lpop(key(key)));
	}

	public byte[] rpop(String key) throws RedisException {
		return call(Command.RPOP, () -> jedis.rpop(key(key)));
	}

	public boolean sismember(String key, String member) throws RedisException {
		return call(Command.SISMEMBER, () -> jedis.sismember(key(key), arg(DefaultCodec.encode(member))));
	}

	public boolean srem(String key, String member) throws RedisException {
		return call(Command.SREM, () -> jedis.srem(key(key), arg(DefaultCodec.encode(member)))) > 0;
	}

	public boolean sadd(String key, String member) throws RedisException {
		return call(Command.SADD, () -> jedis.sadd(key(key), arg(DefaultCodec.encode(member)))) > 0;
	}

	private void msetAny(KeyValueSet<?> mappings) throws RedisException {
		call(Command.MSET, () -> jedis.mset(args(mappings.getMappings())));
	}

	private boolean msetnxAny(KeyValueSet<?> mappings) throws RedisException {
		return call(Command.MSETNX, () -> jedis.msetnx(args(mappings.getMappings()))) == 1;
	}

	private interface Call<R> {
		R run();
	}

	/**
	 * Runs one Jedis call, turning an error reply or a rejected argument into a RedisException.
	 */
	private static <R> R call(Command command, Call<R> call) throws RedisException {
		try {
			return call.run();
		} catch (JedisDataException e) {
			throw failure(command, e);
		} catch (IllegalArgumentException e) {
			throw failure(command, e);
		}
	}

	private static RedisException failure(Command command, RuntimeException cause) {
		RedisException e = new RedisException(command, cause.getMessage());
		e.initCause(cause);
		return e;
	}

	private static byte[] key(String key) {
		return arg(DefaultCodec.encode(key));
	}

	private static byte[] arg(byte[] bytes) {
		if (bytes == null) {
			throw new IllegalArgumentException("null key or value");
		}
		return bytes;
	}

	private static byte[][] args(byte[][] bytes) {
		for (byte[] b : bytes) {
			arg(b);
		}
		return bytes;
	}

	/** Jedis 2.1.0 takes int list indexes; longs beyond the int range are clamped. */
	private static int index(long index) {
		// JRedis itself sends the long index unchanged, and Redis accepts 64-bit indexes.
		return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, index));
	}
}
