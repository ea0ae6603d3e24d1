/*
 * Stand-in for the JRedis 1.0-RC1 client API (not on Maven Central), written from this
 * project's callers; every command is handed on to Jedis 2.1.0.
 */
package org.jredis.ri.alphazero.support;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * The byte encodings shared by the stand-in and its callers: strings (and keys) are UTF-8,
 * numbers are their decimal text, other values are Java-serialized. Every method maps null to
 * null, and the list methods return a new mutable list that keeps null elements.
 */
public final class DefaultCodec {
	private static final Charset UTF_8 = Charset.forName("UTF-8");

	private DefaultCodec() {
	}

	public static byte[] encode(String value) {
		return value == null ? null : value.getBytes(UTF_8);
	}

	/**
	 * The same bytes RedisTemplate.setNumber writes, so INCR/DECR work on the value.
	 */
	public static byte[] encodeNumber(Number value) {
		return value == null ? null : String.valueOf(value).getBytes();
	}

	/**
	 * @throws IllegalArgumentException if the object graph cannot be serialized
	 */
	public static byte[] encodeObject(Serializable value) {
		if (value == null) {
			return null;
		}
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bytes);
			out.writeObject(value);
			out.close();
			return bytes.toByteArray();
		} catch (IOException e) {
			throw new IllegalArgumentException("can not serialize " + value.getClass().getName(), e);
		}
	}

	public static String toStr(byte[] bytes) {
		return bytes == null ? null : new String(bytes, UTF_8);
	}

	public static List<String> toStr(List<byte[]> list) {
		if (list == null) {
			return null;
		}
		List<String> result = new ArrayList<String>(list.size());
		for (byte[] bytes : list) {
			result.add(toStr(bytes));
		}
		return result;
	}

	/**
	 * @throws NumberFormatException if the bytes are not decimal text
	 */
	public static Long toLong(byte[] bytes) {
		return bytes == null ? null : Long.valueOf(toStr(bytes));
	}

	/**
	 * Java deserialization; the result type is unchecked.
	 *
	 * @throws IllegalArgumentException if the bytes are not a serialized object of a known class
	 */
	@SuppressWarnings("unchecked")
	public static <T> T decode(byte[] bytes) {
		if (bytes == null) {
			return null;
		}
		try {
			ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
			try {
				return (T) in.readObject();
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new IllegalArgumentException("can not deserialize value", e);
		} catch (ClassNotFoundException e) {
			throw new IllegalArgumentException("can not deserialize value", e);
		}
	}

	public static <T> List<T> decode(List<byte[]> list) {
		if (list == null) {
			return null;
		}
		List<T> result = new ArrayList<T>(list.size());
		for (byte[] bytes : list) {
			result.add(DefaultCodec.<T> decode(bytes));
		}
		return result;
	}
}
