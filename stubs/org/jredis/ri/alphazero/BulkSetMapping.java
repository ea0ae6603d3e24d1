/*
 * Stand-in for the JRedis 1.0-RC1 client API (not on Maven Central), written from this
 * project's callers; every command is handed on to Jedis 2.1.0.
 */
package org.jredis.ri.alphazero;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jredis.KeyValueSet;
import org.jredis.ri.alphazero.support.DefaultCodec;

/**
 * Factories for the KeyValueSet kinds. Values are encoded when getMappings() is called, that is
 * inside the MSET / MSETNX call, so an encoding failure is reported as a RedisException there.
 */
public final class BulkSetMapping {

	private BulkSetMapping() {
	}

	public static KeyValueSet.ByteArrays newByteArrayKVSet() {
		return new ByteArrays();
	}

	public static KeyValueSet.Strings newStringKVSet() {
		return new Strings();
	}

	public static KeyValueSet.Numbers newNumberKVSet() {
		return new Numbers();
	}

	public static <T extends Serializable> KeyValueSet.Objects<T> newObjectKVSet() {
		return new Objects<T>();
	}

	private abstract static class Mappings<T> implements KeyValueSet<T> {
		private final List<String> keys = new ArrayList<String>();
		private final List<T> values = new ArrayList<T>();

		public KeyValueSet<T> add(String key, T value) {
			keys.add(key);
			values.add(value);
			return this;
		}

		public byte[][] getMappings() {
			byte[][] mappings = new byte[keys.size() * 2][];
			for (int i = 0; i < keys.size(); i++) {
				mappings[2 * i] = DefaultCodec.encode(keys.get(i));
				mappings[2 * i + 1] = encode(values.get(i));
			}
			return mappings;
		}

		abstract byte[] encode(T value);
	}

	private static final class ByteArrays extends Mappings<byte[]> implements KeyValueSet.ByteArrays {
		byte[] encode(byte[] value) {
			return value;
		}
	}

	private static final class Strings extends Mappings<String> implements KeyValueSet.Strings {
		byte[] encode(String value) {
			return DefaultCodec.encode(value);
		}
	}

	private static final class Numbers extends Mappings<Number> implements KeyValueSet.Numbers {
		byte[] encode(Number value) {
			return DefaultCodec.encodeNumber(value);
		}
	}

	private static final class Objects<T extends Serializable> extends Mappings<T> implements KeyValueSet.Objects<T> {
		byte[] encode(T value) {
			return DefaultCodec.encodeObject(value);
		}
	}
}
