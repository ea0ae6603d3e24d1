/*
 * Feed message that must also supply an integer message key.
 */
package com.calvono.feed.message;

public abstract class DispatchMessage extends FeedMessage {

	public abstract int  getMessageKey();
	
}
