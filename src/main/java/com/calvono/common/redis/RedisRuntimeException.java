package com.calvono.common.redis;

import org.jredis.RedisException;

/**
 * Unchecked wrapper for a RedisException, thrown by RedisTemplate.RedisCommand (setIsMember,
 * srem, setAreMembers, setAdd). The message and the cause are the wrapped exception's.
 */
public class RedisRuntimeException extends RuntimeException {
	private static final long serialVersionUID = -3062781528413257143L;

	/**
	 * cause must not be null: its message is read before the call to super.
	 */
	public RedisRuntimeException(RedisException cause) {
		super(cause.getMessage(), cause);
	}
}
