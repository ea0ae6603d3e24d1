/*
 * An id range plus item count that ConcurrentBatchExecutor splits into sub-ranges for parallel
 * batches.
 */
package com.calvono.common.batch;

public interface Bound <T>{
	
	public Long getMinId();
	
	public Long getMaxId();
	
	public void assignMinId(T value);
	
	public void assignMaxId(T value);
	
	public void setCount(long count);

	public T convertId(long value, Object context);
	
	public long getCount();
	
}
