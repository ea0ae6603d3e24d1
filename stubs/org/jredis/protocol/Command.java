/*
 * Stand-in for the JRedis 1.0-RC1 client API (not on Maven Central), written from this
 * project's callers; every command is handed on to Jedis 2.1.0.
 */
package org.jredis.protocol;

/**
 * The commands the stand-in sends; RedisException names the one that failed.
 */
public enum Command {
	/**
	 * This is only a subset; the JRedis Command enum lists every command it supports.
	 */
	PING, DEL, EXISTS, EXPIRE, TTL, RENAME, RENAMENX,
	SET, SETNX, GET, MGET, MSET, MSETNX,
	INCR, INCRBY, DECR, DECRBY,
	RPUSH, LPUSH, LSET, LREM, LLEN, LRANGE, LTRIM, LINDEX, LPOP, RPOP,
	SISMEMBER, SREM, SADD
}
