/*
 * Stand-in for the JRedis 1.0-RC1 client API (not on Maven Central), written from this
 * project's callers; every command is handed on to Jedis 2.1.0.
 */
package org.jredis;

import org.jredis.protocol.Command;

/**
 * Checked: the server answered a command with an error (or the command could not be sent, e.g.
 * a null key or value). Connection faults are not reported this way; they stay unchecked.
 */
public final class RedisException extends Exception {
	private static final long serialVersionUID = 5468237915463712381L;

	private final Command command;

	public RedisException(Command command, String message) {
		super(message);
		this.command = command;
	}

	public Command getCommand() {
		return command;
	}
}
