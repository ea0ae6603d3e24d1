package com.calvono.common.batch;

import com.calvono.common.threadpool.ThreadPool;

import java.util.List;

public interface IConcurrentBatchExecutor {

	/**
	 * Splits the bound into batches and runs the callback on each one.
	 */
	public abstract List<Object> executeInBatch(Bound bound,
			final ConcurrentBatchExecutor.BatchExecutionCallBack executionCallback,
			final Object parameter);
	
	public ThreadPool getThreadPool();

}
