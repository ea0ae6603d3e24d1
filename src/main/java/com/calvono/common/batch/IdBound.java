/*
 * A plain Long id range for the batch executor; without an explicit count, one item is assumed per
 * id.
 */
package com.calvono.common.batch;

public class IdBound implements Bound<Long> {

	private Long minId;
	private Long maxId;
	private Long count;

	@Override
	public Long getMinId() {
		return minId;
	}

	public void setMinId(Long minId) {
		this.minId = minId;
	}

	@Override
	public Long getMaxId() {
		return maxId;
	}

	public void setMaxId(Long maxId) {
		this.maxId = maxId;
	}

	@Override
	public String toString() {
		return new StringBuilder("Bound: <<minId: ").append(minId)
				.append(",maxId: ").append(maxId).append(",count: ")
				.append(count).append(">>").toString();
	}

	@Override
	public long getCount() {
		// Example: ids 10..19 give 10; with no minId the count is maxId, as if ids started at 1.
		if (count == null) {
			if (maxId == null) {
				return 0;
			} else {
				if (minId == null) {
					return maxId;
				}
				return maxId - minId + 1;
			}
		}
		return count;
	}

	@Override
	public void setCount(long count) {
		this.count = count;

	}

	@Override
	public Long convertId(long value, Object context) {
		return value;
	}

	@Override
	public void assignMaxId(Long value) {
		this.setMaxId(value);
		
	}

	@Override
	public void assignMinId(Long value) {
		this.setMinId(value);
	}

}
