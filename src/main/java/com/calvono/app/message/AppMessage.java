/*
 * Base app JMS message; getContentMap returns an immutable empty map, so it carries no content
 * entries.
 */
package com.calvono.app.message;

import com.calvono.common.jms.JMessage;

import java.util.Collections;
import java.util.Map;

public class AppMessage implements JMessage {
	private static final long serialVersionUID = -1005356329340198901L;
	
	@Override
	public Map<String, String> getContentMap() {
		return Collections.emptyMap();
	}

}
