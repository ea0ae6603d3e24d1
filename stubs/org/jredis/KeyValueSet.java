/*
 * Stand-in for the JRedis 1.0-RC1 client API (not on Maven Central), written from this
 * project's callers; every command is handed on to Jedis 2.1.0.
 */
package org.jredis;

import java.io.Serializable;

/**
 * Keys and values for MSET / MSETNX. Instances come from BulkSetMapping.
 */
public interface KeyValueSet<T> {

	KeyValueSet<T> add(String key, T value);

	/**
	 * Key and value bytes alternately: key1, value1, key2, value2, ...
	 */
	byte[][] getMappings();

	/** Values stored as given. */
	interface ByteArrays extends KeyValueSet<byte[]> {
	}

	/** Values stored as UTF-8. */
	interface Strings extends KeyValueSet<String> {
	}

	/** Values stored as String.valueOf(n).getBytes(), so INCR works on them. */
	interface Numbers extends KeyValueSet<Number> {
	}

	/** Values stored Java-serialized. */
	interface Objects<T extends Serializable> extends KeyValueSet<T> {
	}
}
