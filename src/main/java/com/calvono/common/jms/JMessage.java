package com.calvono.common.jms;

import java.io.Serializable;
import java.util.Map;

/**
 * A message sent over JMS; it travels as an object message.
 */
public interface JMessage extends Serializable {

	/**
	 * The message content as key/value pairs.
	 */
	Map<String, String> getContentMap();
}
