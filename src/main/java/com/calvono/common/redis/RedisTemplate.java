/*
 * Wraps a pool of JRedis connections in one class of Redis helpers for keys, plain values,
 * counters, lists and sets. Each operation borrows a connection through getJRedis, runs one or a
 * few commands, and hands the connection back in a finally block through returnJRedis. The pool is
 * the only state shared between calls. Typed getters and setters layer text, number and
 * serialized-object conversion over the byte[] methods. Most methods log a RedisException and
 * return a fallback value such as false, null, an empty list or an extreme number. The Redis set
 * methods instead run through RedisCommand and throw RedisRuntimeException. Calls only reach Redis
 * after setRedisConnectionPool has supplied a pool.
 */
package com.calvono.common.redis;

import com.calvono.common.redis.pool.RedisConnectionPool;
import com.calvono.common.util.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.jredis.JRedis;
import org.jredis.KeyValueSet;
import org.jredis.RedisException;
import org.jredis.protocol.Command;
import org.jredis.ri.alphazero.BulkSetMapping;
import org.jredis.ri.alphazero.support.DefaultCodec;

public class RedisTemplate {

    private static final Logger log = Logger.getLogger(RedisTemplate.class);

    /**
     * Source of every connection used here. It stays null until setRedisConnectionPool is called,
     * and while it is null every borrow fails.
     */
    private RedisConnectionPool redisConnectionPool;

    public void setRedisConnectionPool(RedisConnectionPool redisConnectionPool) {
        this.redisConnectionPool = redisConnectionPool;
    }

    /**
     * Any exception from the pool is logged and swallowed, and control then falls through to the
     * RedisException below. Callers therefore see the same exception type whether the pool is
     * missing or the borrow failed, and the original cause appears only in the log.
     */
    private JRedis getJRedis() throws RedisException {
        if (this.redisConnectionPool != null) {
            try {
                return this.redisConnectionPool.borrowObject();
            } catch (Exception e) {
                log.error(e.getMessage(), e);
            }
        }

        throw new RedisException(Command.PING, "can not get redis connection");
    }

    /**
     * Pool errors are logged rather than thrown, so the finally blocks that call this cannot
     * replace the caller's return value or exception. Nothing happens when the pool is null.
     */
    private void returnJRedis(JRedis jRedis) {
        if (this.redisConnectionPool != null) {
            try {
                this.redisConnectionPool.returnObject(jRedis);
            } catch (Exception e) {
                log.error(e.getMessage(), e);
            }
        }
    }

    /**
     * Returns what JRedis reports for DEL. A failed borrow or command also gives false, the same
     * as a key that did not exist, so false alone does not tell the two apart.
     */
    public boolean delKey(String key) {
        // Declared outside the try so that finally can see whether a connection was actually
        // borrowed. It stays null when getJRedis throws, and then nothing is returned to the pool;
        // the same pattern repeats in every method below.
        JRedis jRedis = null;
        try {
            jRedis = getJRedis();
            return jRedis.del(key);
        } catch (RedisException e) {
            log.error(e.getMessage(), e);
            return false;
        } finally {
            if (jRedis != null)
                returnJRedis(jRedis);
        }
    }

    /**
     * False covers both a missing key and a failed call.
     */
    public boolean exists(String key) {
        JRedis jRedis = null;
        try {
            jRedis = getJRedis();
            return jRedis.exists(key);
        } catch (RedisException e) {
            log.error(e.getMessage(), e);
            return false;
        } finally {
            if (jRedis != null)
                returnJRedis(jRedis);
        }
    }

    /**
     * Sets a time to live of ttlseconds on the key. False covers both a rejected expiry and a
     * failed call.
     */
    public boolean expire(String key, int ttlseconds) {
        JRedis jRedis = null;
        try {
            jRedis = getJRedis();
            return jRedis.expire(key, ttlseconds);
        } catch (RedisException e) {
            log.error(e.getMessage(), e);
            return false;
        } finally {
            if (jRedis != null)
                returnJRedis(jRedis);
        }
    }

    /**
     * Seconds the key has left to live; -1 when it has no expiry, -2 when it is missing, and also
     * -2 when the call fails.
     */
    public long ttl(String key) {
        JRedis jRedis = null;
        try {
            jRedis = getJRedis();
            return jRedis.ttl(key);
        } catch (RedisException e) {
            log.error(e.getMessage(), e);
            return -2;
        } finally {
            if (jRedis != null)
                returnJRedis(jRedis);
        }
    }

    /**
     * With isJudgeExist true this uses RENAMENX, which leaves an existing newkey untouched. The
     * boolean that call returns is discarded, so callers cannot tell whether the rename happened,
     * and failures are only logged.
     */
    public void rename(String oldkey, String newkey, boolean isJudgeExist) {
        JRedis jRedis = null;
        try {
            jRedis = getJRedis();
            if (isJudgeExist) {
                jRedis.renamenx(oldkey, newkey);
            } else {
                jRedis.rename(oldkey, newkey);
            }
        } catch (RedisException e) {
            log.error(e.getMessage(), e);
        } finally {
            if (jRedis != null)
                returnJRedis(jRedis);
        }
    }

    /**
     * Stores raw bytes under the key. Failures are logged and not reported to the caller.
     */
    public void setBytes(String key, byte[] value) {
        JRedis jRedis = null;
        try {
            jRedis = getJRedis();
            jRedis.set(key, value);
        } catch (RedisException e) {
            log.error(e.getMessage(), e);
        } finally {
            if (jRedis != null)
                returnJRedis(jRedis);
        }
    }

    /**
     * Writes only when the key is absent and returns true only when it wrote. A failed call also
     * returns false.
     */
    public boolean setnxBytes(String key, byte[] value) {
        JRedis jRedis = null;
        try {
            jRedis = getJRedis();
            return jRedis.setnx(key, value);
        } catch (RedisException e) {
            log.error(e.getMessage(), e);
            return false;
        } finally {
            if (jRedis != null)
                returnJRedis(jRedis);
        }
    }

    /**
     * Builds one bulk MSET from the map, skipping entries with a null or empty key or a null
     * value. For example, {"a": bytes, "": bytes, "b": null} sends only a. The map must not be
     * null, since its entries are read before any connection is borrowed.
     */
    public void mSetBytes(Map<String, byte[]> keyValueMap) {
        KeyValueSet.ByteArrays byteArrays = BulkSetMapping.newByteArrayKVSet();
        for (Map.Entry<String, byte[]> entry : keyValueMap.entrySet()) {
            if (StringUtils.isNotEmpty(entry.getKey())
                    && entry.getValue() != null) {
                byteArrays.add(entry.getKey(), entry.getValue());
            }
        }
        JRedis jRedis = null;
        try {
            jRedis = getJRedis();
            jRedis.mset(byteArrays);
        } catch (RedisException e) {
            log.error(e.getMessage(), e);
        } finally {
            if (jRedis != null)
                returnJRedis(jRedis);
        }
    }

    /**
     * Filters entries the same way as mSetBytes but uses MSETNX, which writes all remaining pairs
     * only if none of their keys exist. A skipped entry never takes part in that check.
     */
    public boolean mSetnxBytes(Map<String, byte[]> keyValueMap) {
        KeyValueSet.ByteArrays byteArrays = BulkSetMapping.newByteArrayKVSet();
        for (Map.Entry<String, byte[]> entry : keyValueMap.entrySet()) {
            if (StringUtils.isNotEmpty(entry.getKey())
                    && entry.getValue() != null) {
                byteArrays.add(entry.getKey(), entry.getValue());
            }
        }
        JRedis jRedis = null;
        try {
            jRedis = getJRedis();
            return jRedis.msetnx(byteArrays);
        } catch (RedisException e) {
            log.error(e.getMessage(), e);
            return false;
        } finally {
            if (jRedis != null)
                returnJRedis(jRedis);
        }
    }

    /**
     * Returns null both when the key is missing and when the call fails. The typed getters below
     * rely on this null.
     */
    public byte[] getBytes(String key) {
        JRedis jRedis = null;
        try {
            jRedis = getJRedis();
            return jRedis.get(key);
        } catch (RedisException e) {
            log.error(e.getMessage(), e);
            return null;
        } finally {
            if (jRedis != null)
                returnJRedis(jRedis);
        }
    }

    /**
     * JRedis's mget takes the first key separately from the rest, so the array is split: keys
     * {"a","b","c"} become mget("a", {"b","c"}). A null or empty array returns an empty list
     * without borrowing a connection. A failure also falls through to the empty list, so the
     * result lines up with the keys only on success.
     */
    @SuppressWarnings("unchecked")
    public List<byte[]> mGetBytes(String... keys) {
        if (keys != null && keys.length > 0) {
            JRedis jRedis = null;
            try {
                jRedis = getJRedis();
                // ArrayUtils.subarray is declared to return Object[], hence the cast back to
                // String[].
                return jRedis.mget(keys[0],
                        (String[]) ArrayUtils.subarray(keys, 1, keys.length));
            } catch (RedisException e) {
                log.error(e.getMessage(), e);
            } finally {
                if (jRedis != null)
                    returnJRedis(jRedis);
            }
        }
        return Collections.emptyList();
    }

    /**
     * Encodes the text with JRedis's DefaultCodec and stores it through setBytes, so that method's
     * logging and silent failure apply here too.
     */
    public void setString(String key, String value) {
        setBytes(key, DefaultCodec.encode(value));
    }

    public boolean setnxString(String key, String value) {
        return setnxBytes(key, DefaultCodec.encode(value));
    }

    /**
     * String form of mSetBytes with the same entry filtering. Values go into a string key-value
     * set, and JRedis does the encoding.
     */
    public void mSetString(Map<String, String> keyValueMap) {
        KeyValueSet.Strings strings = BulkSetMapping.newStringKVSet();
        for (Map.Entry<String, String> entry : keyValueMap.entrySet()) {
            if (StringUtils.isNotEmpty(entry.getKey())
                    && entry.getValue() != null) {
                strings.add(entry.getKey(), entry.getValue());
            }
        }
        JRedis jRedis = null;
        try {
            jRedis = getJRedis();
            jRedis.mset(strings);
        } catch (RedisException e) {
            log.error(e.getMessage(), e);
        } finally {
            if (jRedis != null)
                returnJRedis(jRedis);
        }
    }

    /**
     * String form of mSetnxBytes: all remaining keys are written only if none exist, and false
     * also covers a failed call.
     */
    public boolean mSetnxString(Map<String, String> keyValueMap) {
        KeyValueSet.Strings strings = BulkSetMapping.newStringKVSet();
        for (Map.Entry<String, String> entry : keyValueMap.entrySet()) {
            if (StringUtils.isNotEmpty(entry.getKey())
                    && entry.getValue() != null) {
                strings.add(entry.getKey(), entry.getValue());
            }
        }
        JRedis jRedis = null;
        try {
            jRedis = getJRedis();
            return jRedis.msetnx(strings);
        } catch (RedisException e) {
            log.error(e.getMessage(), e);
            return false;
        } finally {
            if (jRedis != null)
                returnJRedis(jRedis);
        }
    }

    /**
     * Passes getBytes's result, which is null for a missing key or a failed read, to
     * DefaultCodec.toStr.
     */
    public String getString(String key) {
        return DefaultCodec.toStr(getBytes(key));
    }

    public List<String> mGetString(String... keys) {
        return DefaultCodec.toStr(mGetBytes(keys));
    }

    /**
     * Stores the number's decimal text, so 42L becomes the bytes of "42". That lets the numeric
     * getters and, for whole numbers, incr and decr work on it. getBytes() here uses the platform
     * default charset.
     */
    public void setNumber(String key, Number value) {
        setBytes(key, String.valueOf(value).getBytes());
    }

    /**
     * Number form of mSetBytes, with the same skipping of empty keys and null values.
     */
    public void mSetNumber(Map<String, Number> keyValueMap) {
        KeyValueSet.Numbers numbers = BulkSetMapping.newNumberKVSet();
        for (Map.Entry<String, Number> entry : keyValueMap.entrySet()) {
            if (StringUtils.isNotEmpty(entry.getKey())
                    && entry.getValue() != null) {
                numbers.add(entry.getKey(), entry.getValue());
            }
        }
        JRedis jRedis = null;
        try {
            jRedis = getJRedis();
            jRedis.mset(numbers);
        } catch (RedisException e) {
            log.error(e.getMessage(), e);
        } finally {
            if (jRedis != null)
                returnJRedis(jRedis);
        }
    }

    /**
     * Number form of mSetnxBytes. False covers both an existing key and a failed call.
     */
    public boolean mSetnxNumber(Map<String, Number> keyValueMap) {
        KeyValueSet.Numbers numbers = BulkSetMapping.newNumberKVSet();
        for (Map.Entry<String, Number> entry : keyValueMap.entrySet()) {
            if (StringUtils.isNotEmpty(entry.getKey())
                    && entry.getValue() != null) {
                numbers.add(entry.getKey(), entry.getValue());
            }
        }
        JRedis jRedis = null;
        try {
            jRedis = getJRedis();
            return jRedis.msetnx(numbers);
        } catch (RedisException e) {
            log.error(e.getMessage(), e);
            return false;
        } finally {
            if (jRedis != null)
                returnJRedis(jRedis);
        }
    }

    /**
     * Uses the same decimal-text form as setNumber, but writes only when the key is absent.
     */
    public boolean setnxNumber(String key, Number value) {
        return setnxBytes(key, String.valueOf(value).getBytes());
    }

    /**
     * Null means a missing key or a failed read. Otherwise DefaultCodec.toLong converts the stored
     * bytes.
     */
    public Long getLong(String key) {
        byte[] value = getBytes(key);
        if (value == null) {
            return null;
        }
        return DefaultCodec.toLong(value);
    }

    /**
     * Parses each value from mGetBytes with Long.valueOf. Null is kept where a key was missing, so
     * positions still line up with the keys.
     */
    public List<Long> mGetLong(String... keys) {
        return convertToLongList(mGetBytes(keys));
    }

    /**
     * Parses the stored text with Integer.valueOf. A value that is not a decimal int, such as
     * "4.5" or "3000000000", throws NumberFormatException to the caller, since nothing on this
     * path catches it.
     */
    public Integer getInt(String key) {
        byte[] value = getBytes(key);
        if (value == null) {
            return null;
        }
        return Integer.valueOf(new String(value));
    }

    public List<Integer> mGetInt(String... keys) {
        List<byte[]> bytesValue = mGetBytes(keys);
        return convertToIntList(bytesValue);
    }

    /**
     * Parses the stored text with Double.valueOf. Text that is not a number throws
     * NumberFormatException to the caller.
     */
    public Double getDouble(String key) {
        byte[] value = getBytes(key);
        if (value == null) {
            return null;
        }
        return Double.valueOf(new String(value));
    }

    public List<Double> mGetDouble(String... keys) {
        List<byte[]> bytesValue = mGetBytes(keys);
        return convertToDouble(bytesValue);
    }

    public Float getFloat(String key) {
        byte[] value = getBytes(key);
        if (value == null) {
            return null;
        }
        return Float.valueOf(new String(value));
    }

    /**
     * Does the same null-preserving conversion as the private helpers at the end of the class,
     * with Float.valueOf instead.
     */
    public List<Float> mGetFloat(String... keys) {
        List<byte[]> bytesValue = mGetBytes(keys);
        List<Float> value = new ArrayList<Float>(bytesValue.size());
        for (byte[] bytes : bytesValue) {
            if (bytes == null) {
                value.add(null);
                continue;
            }

            value.add(Float.valueOf(new String(bytes)));
        }
        return value;
    }

    /**
     * Returns the counter's new value, or Long.MIN_VALUE as the failure value. A counter that
     * really holds Long.MIN_VALUE cannot be told apart from a failure.
     */
    public long incr(String key) {
        JRedis jRedis = null;
        try {
            jRedis = getJRedis();
            return jRedis.incr(key);
        } catch (RedisException e) {
            log.error(e.getMessage(), e);
        } finally {
            if (jRedis != null)
                returnJRedis(jRedis);
        }
        return Long.MIN_VALUE;
    }

    /**
     * INCRBY by delta, which may be negative. It uses the same Long.MIN_VALUE failure value as the
     * single-step incr.
     */
    public long incr(String key, int delta) {
        JRedis jRedis = null;
        try {
            jRedis = getJRedis();
            return jRedis.incrby(key, delta);
        } catch (RedisException e) {
            log.error(e.getMessage(), e);
        } finally {
            if (jRedis != null)
                returnJRedis(jRedis);
        }
        return Long.MIN_VALUE;
    }

    /**
     * The failure value here is Long.MAX_VALUE, the opposite end from incr. Callers checking for
     * failure must test the value that matches the method they called.
     */
    public long decr(String key) {
        JRedis jRedis = null;
        try {
            jRedis = getJRedis();
            return jRedis.decr(key);
        } catch (RedisException e) {
            log.error(e.getMessage(), e);
        } finally {
            if (jRedis != null)
                returnJRedis(jRedis);
        }
        return Long.MAX_VALUE;
    }

    /**
     * DECRBY by delta, with the Long.MAX_VALUE failure value of decr.
     */
    public long decr(String key, int delta) {
        JRedis jRedis = null;
        try {
            jRedis = getJRedis();
            return jRedis.decrby(key, delta);
        } catch (RedisException e) {
            log.error(e.getMessage(), e);
        } finally {
            if (jRedis != null)
                returnJRedis(jRedis);
        }
        return Long.MAX_VALUE;
    }

    /**
     * Stores the value through JRedis's Serializable overload of set. getPojo later decodes those
     * bytes with DefaultCodec.decode.
     */
    public <T extends Serializable> void setPojo(String key, T value) {
        JRedis jRedis = null;
        try {
            jRedis = getJRedis();
            jRedis.set(key, value);
        } catch (RedisException e) {
            log.error(e.getMessage(), e);
        } finally {
            if (jRedis != null)
                returnJRedis(jRedis);
        }
    }

    /**
     * Serializable form of setnxBytes: true only when this call wrote the key.
     */
    public <T extends Serializable> boolean setnxPojo(String key, T value) {
        JRedis jRedis = null;
        try {
            jRedis = getJRedis();
            return jRedis.setnx(key, value);
        } catch (RedisException e) {
            log.error(e.getMessage(), e);
            return false;
        } finally {
            if (jRedis != null)
                returnJRedis(jRedis);
        }
    }

    /**
     * Object form of mSetBytes, with the same skipping of empty keys and null values.
     */
    public <T extends Serializable> void mSetPojo(Map<String, T> keyValueMap) {
        KeyValueSet.Objects<T> objects = BulkSetMapping.newObjectKVSet();
        for (Map.Entry<String, T> entry : keyValueMap.entrySet()) {
            if (StringUtils.isNotEmpty(entry.getKey())
                    && entry.getValue() != null) {
                objects.add(entry.getKey(), entry.getValue());
            }
        }
        JRedis jRedis = null;
        try {
            jRedis = getJRedis();
            jRedis.mset(objects);
        } catch (RedisException e) {
            log.error(e.getMessage(), e);
        } finally {
            if (jRedis != null)
                returnJRedis(jRedis);
        }
    }

    /**
     * Object form of mSetnxBytes, under the same all-or-nothing MSETNX rule.
     */
    public <T extends Serializable> boolean mSetnxPojo(
            Map<String, T> keyValueMap) {
        KeyValueSet.Objects<T> objects = BulkSetMapping.newObjectKVSet();
        for (Map.Entry<String, T> entry : keyValueMap.entrySet()) {
            if (StringUtils.isNotEmpty(entry.getKey())
                    && entry.getValue() != null) {
                objects.add(entry.getKey(), entry.getValue());
            }
        }
        JRedis jRedis = null;
        try {
            jRedis = getJRedis();
            return jRedis.msetnx(objects);
        } catch (RedisException e) {
            log.error(e.getMessage(), e);
            return false;
        } finally {
            if (jRedis != null)
                returnJRedis(jRedis);
        }
    }

    /**
     * Reads and decodes on the same borrowed connection rather than going through getBytes. Null
     * covers both a missing key and a failed read. T is inferred from the call site and not
     * checked here, so a wrong type shows up as a ClassCastException where the caller assigns the
     * result.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T extends Serializable> T getPojo(String key) {
        JRedis jRedis = null;
        try {
            jRedis = getJRedis();
            byte[] value = jRedis.get(key);
            if (value == null) {
                return null;
            }
            return DefaultCodec.decode(value);
        } catch (RedisException e) {
            log.error(e.getMessage(), e);
        } finally {
            if (jRedis != null)
                returnJRedis(jRedis);
        }
        return null;
    }

    /**
     * Decodes each value returned by mGetBytes with DefaultCodec.decode. When mGetBytes fails or
     * gets no keys, its empty list is what is decoded.
     */
    public <T extends Serializable> List<T> mGetPojo(String... keys) {
        return DefaultCodec.decode(mGetBytes(keys));
    }

    /**
     * Picks the JRedis rpush overload from the runtime type. byte[] and String are checked before
     * Number and Serializable because arrays, strings and numbers are all Serializable. A null
     * value, or one that is not Serializable, matches no branch, so no connection is borrowed and
     * true is returned.
     */
    public boolean rpush(String key, Object value) {

        // Stays true unless a RedisException is caught.
        boolean result = true;

        JRedis jRedis = null;
        try {
            if (value instanceof byte[]) {
                jRedis = getJRedis();
                jRedis.rpush(key, (byte[]) value);
            } else if (value instanceof String) {
                jRedis = getJRedis();
                jRedis.rpush(key, (String) value);
            } else if (value instanceof Number) {
                jRedis = getJRedis();
                jRedis.rpush(key, (Number) value);
            } else if (value instanceof Serializable) {
                jRedis = getJRedis();
                jRedis.rpush(key, (Serializable) value);
            }
        } catch (RedisException e) {
            log.error(e.getMessage(), e);
            result = false;
        } finally {
            if (jRedis != null)
                returnJRedis(jRedis);
        }

        return result;
    }

    /**
     * Calls the Serializable overload whatever the runtime type is, whereas rpush would pick the
     * byte[], String or Number overload for those types.
     */
    public boolean rpushPojo(String key, Serializable value) {

        boolean result = true;

        JRedis jRedis = null;
        try {
            jRedis = getJRedis();
            jRedis.rpush(key, value);
        } catch (RedisException e) {
            log.error(e.getMessage(), e);
            result = false;
        } finally {
            if (jRedis != null)
                returnJRedis(jRedis);
        }

        return result;
    }

    /**
     * Head-side counterpart of rpushPojo, also fixed to the Serializable overload.
     */
    public boolean lpushPojo(String key, Serializable value) {

        boolean result = true;

        JRedis jRedis = null;
        try {
            jRedis = getJRedis();
            jRedis.lpush(key, value);
        } catch (RedisException e) {
            log.error(e.getMessage(), e);
            result = false;
        } finally {
            if (jRedis != null)
                returnJRedis(jRedis);
        }

        return result;
    }

    /**
     * Head-side twin of rpush, with the same branch order and the same true result for a value
     * that matches no branch.
     */
    public boolean lpush(String key, Object value) {

        boolean result = true;

        JRedis jRedis = null;
        try {
            if (value instanceof byte[]) {
                jRedis = getJRedis();
                jRedis.lpush(key, (byte[]) value);
            } else if (value instanceof String) {
                jRedis = getJRedis();
                jRedis.lpush(key, (String) value);
            } else if (value instanceof Number) {
                jRedis = getJRedis();
                jRedis.lpush(key, (Number) value);
            } else if (value instanceof Serializable) {
                jRedis = getJRedis();
                jRedis.lpush(key, (Serializable) value);
            }
        } catch (RedisException e) {
            log.error(e.getMessage(), e);
            result = false;
        } finally {
            if (jRedis != null)
                returnJRedis(jRedis);
        }

        return result;
    }

    /**
     * A failure returns Integer.MIN_VALUE widened to long, a negative length that no real list
     * has.
     */
    public long llen(String key) {
        JRedis jRedis = null;
        try {
            jRedis = getJRedis();
            return jRedis.llen(key);
        } catch (RedisException e) {
            log.error(e.getMessage(), e);
        } finally {
            if (jRedis != null)
                returnJRedis(jRedis);
        }
        return Integer.MIN_VALUE;
    }

    /**
     * Takes an inclusive range as Redis LRANGE defines it; negative indexes count from the tail,
     * so 0 to -1 is the whole list. An empty list is returned on failure, the same as for a
     * missing key.
     */
    public List<byte[]> lrangeBytes(String key, long start, long end) {
        JRedis jRedis = null;
        try {
            jRedis = getJRedis();
            return jRedis.lrange(key, start, end);
        } catch (RedisException e) {
            log.error(e.getMessage(), e);
        } finally {
            if (jRedis != null)
                returnJRedis(jRedis);
        }
        return Collections.emptyList();
    }

    public List<String> lrangeString(String key, long start, long end) {
        return DefaultCodec.toStr(lrangeBytes(key, start, end));
    }

    /**
     * Parses every element with Long.valueOf through convertToLongList, keeping null entries in
     * place.
     */
    public List<Long> lrangeLong(String key, long start, long end) {
        return convertToLongList(lrangeBytes(key, start, end));
    }

    public List<Double> lrangeDouble(String key, long start, long end) {
        return convertToDouble(lrangeBytes(key, start, end));
    }

    /**
     * Parses every element with Integer.valueOf. One element that is not an int makes the whole
     * call throw NumberFormatException.
     */
    public List<Integer> lrangeInt(String key, long start, long end) {
        List<byte[]> bytesValue = lrangeBytes(key, start, end);
        return convertToIntList(bytesValue);
    }

    /**
     * The int bounds are widened to long for lrangeBytes. Each element is decoded with
     * DefaultCodec.decode.
     */
    public <T extends Serializable> List<T> lrangePojo(String key, int start,
                                                       int end) {
        return DefaultCodec.decode(lrangeBytes(key, start, end));
    }

    /**
     * Null covers an index past either end, a missing key and a failed call.
     */
    public byte[] lindexBytes(String key, long index) {
        JRedis jRedis = null;
        try {
            jRedis = getJRedis();
            return jRedis.lindex(key, index);
        } catch (RedisException e) {
            log.error(e.getMessage(), e);
        } finally {
            if (jRedis != null)
                returnJRedis(jRedis);
        }
        return null;
    }

    public String lindexString(String key, long index) {
        return DefaultCodec.toStr(lindexBytes(key, index));
    }

    /**
     * Null from lindexBytes is passed through before any conversion, so only present elements are
     * parsed.
     */
    public Long lindexLong(String key, long index) {
        byte[] value = lindexBytes(key, index);
        if (value == null) {
            return null;
        }
        return DefaultCodec.toLong(value);
    }

    public Double lindexDouble(String key, long index) {
        byte[] value = lindexBytes(key, index);
        if (value == null) {
            return null;
        }
        return Double.valueOf(new String(value));
    }

    public Integer lindexInt(String key, long index) {
        byte[] value = lindexBytes(key, index);
        if (value == null) {
            return null;
        }
        return Integer.valueOf(new String(value));
    }

    /**
     * Decodes the element at the index with DefaultCodec.decode. T is unchecked, as in getPojo.
     */
    public <T extends Serializable> T lindexPojo(String key, long index) {
        byte[] value = lindexBytes(key, index);
        if (value == null) {
            return null;
        }
        return DefaultCodec.decode(value);
    }

    /**
     * Chooses the overload from the runtime type, as rpush does, and does nothing for a value that
     * matches no branch. Any RedisException is logged and the method returns normally.
     */
    public void lset(String key, long index, Object value) {
        JRedis jRedis = null;
        try {
            if (value instanceof byte[]) {
                jRedis = getJRedis();
                jRedis.lset(key, index, (byte[]) value);
            } else if (value instanceof String) {
                jRedis = getJRedis();
                jRedis.lset(key, index, (String) value);
            } else if (value instanceof Number) {
                jRedis = getJRedis();
                jRedis.lset(key, index, (Number) value);
            } else if (value instanceof Serializable) {
                jRedis = getJRedis();
                jRedis.lset(key, index, (Serializable) value);
            }
        } catch (RedisException e) {
            log.error(e.getMessage(), e);
        } finally {
            if (jRedis != null)
                returnJRedis(jRedis);
        }
    }

    /**
     * Returns the number of elements removed. Zero covers no match, a value type that matches no
     * branch, and a failed call. count follows Redis LREM: positive removes matches from the head,
     * negative from the tail, and 0 removes every match.
     */
    public long lrem(String key, Object value, int count) {
        JRedis jRedis = null;
        try {
            if (value instanceof byte[]) {
                jRedis = getJRedis();
                return jRedis.lrem(key, (byte[]) value, count);
            } else if (value instanceof String) {
                jRedis = getJRedis();
                return jRedis.lrem(key, (String) value, count);
            } else if (value instanceof Number) {
                jRedis = getJRedis();
                return jRedis.lrem(key, (Number) value, count);
            } else if (value instanceof Serializable) {
                jRedis = getJRedis();
                return jRedis.lrem(key, (Serializable) value, count);
            }
        } catch (RedisException e) {
            log.error(e.getMessage(), e);
        } finally {
            if (jRedis != null)
                returnJRedis(jRedis);
        }
        return 0;
    }

    /**
     * Reads the element at index, then removes up to count elements equal to it, counting from the
     * head for a positive count. Removal is by value, so for list [x, y, x] with index 2 and count
     * 1 the x at position 0 is the one removed. The read and the removal are two separate round
     * trips on one connection.
     */
    public long lremByIndex(String key, int index, int count) {
        JRedis jRedis = null;
        byte[] value = null;
        try {
            jRedis = getJRedis();
            value = jRedis.lindex(key, index);
            if (value != null && jRedis != null) {
                return jRedis.lrem(key, value, count);
            }
        } catch (RedisException e) {
            log.error(e.getMessage(), e);
        } finally {
            if (jRedis != null)
                returnJRedis(jRedis);
        }
        return 0;

    }

    /**
     * Keeps only elements keepFrom through keepTo inclusive; for example, 0 to 99 keeps the first
     * hundred. Failures are only logged.
     */
    public void ltrim(String listkey, int keepFrom, int keepTo) {
        JRedis jRedis = null;
        try {
            jRedis = getJRedis();
            jRedis.ltrim(listkey, keepFrom, keepTo);
        } catch (RedisException e) {
            log.error(e.getMessage(), e);
        } finally {
            if (jRedis != null)
                returnJRedis(jRedis);
        }
    }

    /**
     * Null covers an empty or missing list and a failed call.
     */
    public byte[] lpopBytes(String key) {
        JRedis jRedis = null;
        try {
            jRedis = getJRedis();
            return jRedis.lpop(key);
        } catch (RedisException e) {
            log.error(e.getMessage(), e);
        } finally {
            if (jRedis != null)
                returnJRedis(jRedis);
        }
        return null;
    }

    /**
     * Passes lpopBytes's result, possibly null, to DefaultCodec.toStr.
     */
    public String lpopString(String key) {
        return DefaultCodec.toStr(lpopBytes(key));
    }

    public Long lpopLong(String key) {
        byte[] value = lpopBytes(key);
        if (value == null) {
            return null;
        }
        return DefaultCodec.toLong(value);
    }

    public Double lpopDouble(String key) {
        byte[] value = lpopBytes(key);
        if (value == null) {
            return null;
        }
        return Double.valueOf(new String(value));
    }

    /**
     * The element has already left the list when parsing runs. If Integer.valueOf throws, that
     * element is lost to the caller.
     */
    public Integer lpopInt(String key) {
        byte[] value = lpopBytes(key);
        if (value == null) {
            return null;
        }
        return Integer.valueOf(new String(value));
    }

    public <T extends Serializable> T lpopPojo(String key) {
        byte[] value = lpopBytes(key);
        if (value == null) {
            return null;
        }
        return DefaultCodec.decode(value);
    }

    /**
     * Tail-side twin of lpopBytes, with the same null cases.
     */
    public byte[] rpopBytes(String key) {
        JRedis jRedis = null;
        try {
            jRedis = getJRedis();
            return jRedis.rpop(key);
        } catch (RedisException e) {
            log.error(e.getMessage(), e);
        } finally {
            if (jRedis != null)
                returnJRedis(jRedis);
        }
        return null;
    }

    public String rpopString(String key) {
        return DefaultCodec.toStr(rpopBytes(key));
    }

    public Long rpopLong(String key) {
        byte[] value = rpopBytes(key);
        if (value == null) {
            return null;
        }
        return DefaultCodec.toLong(value);
    }

    public Double rpopDouble(String key) {
        byte[] value = rpopBytes(key);
        if (value == null) {
            return null;
        }
        return Double.valueOf(new String(value));
    }

    /**
     * As with lpopInt, the element is already removed before Integer.valueOf can throw.
     */
    public Integer rpopInt(String key) {
        byte[] value = rpopBytes(key);
        if (value == null) {
            return null;
        }
        return Integer.valueOf(new String(value));
    }

    public <T extends Serializable> T rpopPojo(String key) {
        byte[] value = rpopBytes(key);
        if (value == null) {
            return null;
        }
        return DefaultCodec.decode(value);
    }

    /**
     * Runs through RedisCommand, so unlike the methods above a Redis failure throws
     * RedisRuntimeException instead of returning false. The Boolean result is unboxed on return.
     */
    public boolean setIsMember(final String key, final String member) {
        return new RedisCommand<Boolean>() {
            public Boolean execute(JRedis redis) throws RedisException {
                return redis.sismember(key, member);
            }
        }.getResult();
    }


    /**
     * Removes the member from the set. True or false comes from SREM, and a failure throws
     * RedisRuntimeException through RedisCommand.
     */
    public boolean srem(final String key, final String member) {
        return new RedisCommand<Boolean>() {
            public Boolean execute(JRedis redis) throws RedisException {
                return redis.srem(key, member);
            }
        }.getResult();
    }

    /**
     * Issues one SISMEMBER per member on a single borrowed connection, not one batched command.
     * Duplicate members collapse into one map entry, so the map may be smaller than the list. A
     * null list throws NullPointerException from execute, which is not wrapped, though finally
     * still returns the connection.
     */
    public Map<String, Boolean> setAreMembers(final String key,
                                              final List<String> members) {
        return new RedisCommand<Map<String, Boolean>>() {
            public Map<String, Boolean> execute(JRedis redis)
                    throws RedisException {
                // Sized at 1.5 times the member count so that, with HashMap's 0.75 load factor,
                // filling it does not resize. For 10 members the capacity of 15 rounds up to 16,
                // whose resize threshold of 12 exceeds 10.
                Map<String, Boolean> result = new HashMap<String, Boolean>(
                        (int) (members.size() * 1.5));
                for (String member : members) {
                    result.put(member, redis.sismember(key, member));
                }
                return result;
            }
        }.getResult();
    }

    /**
     * Adds the member through SADD and reports its boolean result. A failure throws
     * RedisRuntimeException.
     */
    public boolean setAdd(final String key, final String member) {
        return new RedisCommand<Boolean>() {
            public Boolean execute(JRedis redis) throws RedisException {
                return redis.sadd(key, member);
            }
        }.getResult();
    }

    /**
     * Template for one command: a subclass supplies execute, and the constructor both borrows a
     * connection and runs it. Creating an instance therefore performs the call, and getResult only
     * reads the stored outcome. As an inner class, each instance is tied to the enclosing template
     * and its pool.
     */
    public abstract class RedisCommand<R> {
        /**
         * Set once by the constructor. If execute throws, the field stays unset, but the exception
         * leaves the constructor anyway, so no instance is returned.
         */
        private R result;

        abstract R execute(JRedis redis) throws RedisException;

        // Runs the command right away on a pooled connection; failures surface as RedisRuntimeException.
        public RedisCommand() {
            JRedis jRedis = null;
            try {
                jRedis = getJRedis();
                result = execute(jRedis);
            } catch (RedisException e) {
                // Wraps the checked exception so the public set methods need no throws clause.
                // Only RedisException is wrapped; other runtime exceptions pass through unchanged.
                throw new RedisRuntimeException(e);
            } finally {
                if (jRedis != null) {
                    returnJRedis(jRedis);
                }
            }
        }

        public R getResult() {
            return result;
        }
    }

    /**
     * Keeps list positions: null entries stay null and the others are parsed with Integer.valueOf.
     * One non-numeric entry throws NumberFormatException and aborts the whole conversion.
     */
    private List<Integer> convertToIntList(List<byte[]> bytesValue) {
        List<Integer> value = new ArrayList<Integer>(bytesValue.size());
        for (byte[] bytes : bytesValue) {
            if (bytes == null) {
                value.add(null);
                continue;
            }
            value.add(Integer.valueOf(new String(bytes)));
        }
        return value;
    }

    /**
     * Converts the same way with Long.valueOf, so ["5", null, "7"] becomes [5, null, 7].
     */
    private List<Long> convertToLongList(List<byte[]> bytesValue) {
        List<Long> value = new ArrayList<Long>(bytesValue.size());
        for (byte[] bytes : bytesValue) {
            if (bytes == null) {
                value.add(null);
                continue;
            }
            value.add(Long.valueOf(new String(bytes)));
        }
        return value;
    }

    /**
     * Converts the same way with Double.valueOf. Text such as "1e3" parses to 1000.0.
     */
    private List<Double> convertToDouble(List<byte[]> bytesValue) {
        List<Double> value = new ArrayList<Double>(bytesValue.size());
        for (byte[] bytes : bytesValue) {
            if (bytes == null) {
                value.add(null);
                continue;
            }
            value.add(Double.valueOf(new String(bytes)));
        }
        return value;
    }
}
