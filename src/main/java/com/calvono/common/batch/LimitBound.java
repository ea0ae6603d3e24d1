package com.calvono.common.batch;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Bound over zero-based positions 0..count-1, suited to LimitBatchExecutorCallback's offset paging
 * rather than real ids.
 */
public class LimitBound implements Bound<Long> {
	private Long count;
	private Long minId;
	private Long maxId;

	/**
	 * Example: count 1000 gives positions 0..999; count 0 gives maxId -1, and the executor then
	 * does no work.
	 */
	public LimitBound(long count) {
		this.count=count;
		this.minId=0L;
		this.maxId=count-1;
	}
	
	@Override
	public long getCount() {
		return count;
	}

	@Override
	public Long getMaxId() {
		return maxId;
	}

	@Override
	public Long getMinId() {
		return minId;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	@Override
	public Long convertId(long value, Object context) {
		return value;
	}

	@Override
	public void setCount(long count) {
		this.count=count;
	}

	@Override
	public void assignMaxId(Long value) {
		this.maxId=value;
	}

	@Override
	public void assignMinId(Long value) {
		this.minId=value;
	}

}
