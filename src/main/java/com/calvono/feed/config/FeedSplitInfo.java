/*
 * Holds a batch-size threshold and a time threshold, each starting at its class default and
 * changeable through the two-argument constructor or the setters; DEFAULT_EVENT_BATCH_THRESHOLD is
 * exposed as a constant, but no field here takes it.
 */
package com.calvono.feed.config;

public class FeedSplitInfo {
	public static final int DEFAULT_CONTENT_BATCH_THRESHOLD = 5;
	public static final long DEFAULT_TIME_THRESHOLD = 30;
	public static final int DEFAULT_EVENT_BATCH_THRESHOLD = 10;
	private int batchThreshold = DEFAULT_CONTENT_BATCH_THRESHOLD;
	private long timeThreshold = DEFAULT_TIME_THRESHOLD;

	public FeedSplitInfo() {
	}

	public FeedSplitInfo(int batchThreshold, long timeThreshold) {
		super();
		this.batchThreshold = batchThreshold;
		this.timeThreshold = timeThreshold;
	}

	public int getBatchThreshold() {
		return batchThreshold;
	}

	public void setBatchThreshold(int batchThreshold) {
		this.batchThreshold = batchThreshold;
	}

	public long getTimeThreshold() {
		return timeThreshold;
	}

	public void setTimeThreshold(long timeThreshold) {
		this.timeThreshold = timeThreshold;
	}

}
