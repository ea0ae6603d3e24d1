/*
 * Carries one app content id and a list of user ids to exclude; its content map stays empty.
 */
package com.calvono.app.message;

public class AppNewReplyMessage extends AppMessage {
	private static final long serialVersionUID = 1236861863051896548L;
	private long appContentId;
	private long[] excludeUids;

	public AppNewReplyMessage(long appContentId, long... excludeUids) {
		this.appContentId = appContentId;
		// Stored without copying; it is an empty array when no uids are passed.
		this.excludeUids = excludeUids;
	}

	public long getAppContentId() {
		return this.appContentId;
	}

	public long[] getExcludeUids() {
		return this.excludeUids;
	}
}
