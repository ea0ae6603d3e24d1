/*
 * Adapts an id range to offset paging: each batch fetches one page of rows, handles every row, and
 * returns the row count.
 */
package com.calvono.common.batch;

import com.calvono.common.model.Limit;

import java.util.List;

public abstract class LimitBatchExecutorCallback<T> implements ConcurrentBatchExecutor.BatchExecutionCallBack {
	
	protected abstract List<T> queryBatchData(Limit limit,Object context);
	
	protected abstract void handleData(T data);

	@Override
	public Object batchExecute(long minId, long maxId, Object parameter, boolean lastBatch) {
		// Example: range 400..599 is passed to Limit as start 400 and size 200; values are cast to
		// int.
		Limit limit = Limit.newInstanceForLimit((int)minId, (int)(maxId - minId + 1));
		List<T> datas = queryBatchData(limit,parameter);
		for(T data:datas){
			handleData(data);
		}
		return datas.size();
	}

}
