/*
 * Splits a Bound's numeric id range into roughly equal sub-ranges and runs a callback on each, in
 * parallel on a fixed thread pool when there is more than one batch. The caller blocks until all
 * batches finish and gets back one result per successful batch. Results arrive in completion
 * order, not id order, and a batch that throws adds no result.
 */
package com.calvono.common.batch;

import com.calvono.common.threadpool.CommonFixedThreadPool;
import com.calvono.common.threadpool.ThreadPool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.apache.log4j.Logger;

/**
 * 并发批处理操作执行类
 *
 */
public class ConcurrentBatchExecutor implements IConcurrentBatchExecutor{

	private static Logger log = Logger.getLogger(ConcurrentBatchExecutor.class);
	
	/**
	 * Target item count per batch; with the default 200, fewer than 400 items still runs as one
	 * batch.
	 */
	private int batchSize = 200;
	
	
	
	public int getBatchSize() {
		return batchSize;
	}

	public void setBatchSize(int batchSize) {
		this.batchSize = batchSize;
	}

	
	public CommonFixedThreadPool getFixedThreadPool() {
		return fixedThreadPool;
	}

	public void setFixedThreadPool(CommonFixedThreadPool fixedThreadPool) {
		this.fixedThreadPool = fixedThreadPool;
	}

	/**
	 * Must be set before any call with two or more batches, since those batches are submitted
	 * here.
	 */
	private CommonFixedThreadPool fixedThreadPool;
	
	public static interface BatchExecutionCallBack{
		
		/**
		 * minId and maxId are inclusive; lastBatch is true only for the final range, or the only
		 * range in the single-batch case.
		 */
		Object batchExecute(final long minId,final long maxId,Object parameter,final boolean lastBatch);
	}
	
	public List<Object> executeInBatch(Bound bound,final BatchExecutionCallBack executionCallback,final Object parameter){
		if(log.isDebugEnabled()){
			log.debug("ConcurrentBatchExecutor, Bound bound: "+bound+", parameter: "+parameter);
		}
		if(bound==null){
			return Collections.emptyList();
		}
		Long minIdLong=bound.getMinId();
		Long maxIdLong=bound.getMaxId();
		// A null maxId or a null bound gives an empty list; a null minId is treated as 0.
		if(maxIdLong==null){
			return Collections.emptyList();
		}
		long minId=minIdLong==null?0:minIdLong;
		final long maxId = maxIdLong;
		long count = bound.getCount();
		if (count > 0) {
			// Integer division: count 1000 at size 200 gives 5 batches; count 399 gives 1 and
			// takes the in-thread path below.
			int batchCount = (int)(count / batchSize);
			if (batchCount > 1) {
				// Example: ids 1..1000 in 5 batches gives width 200, so the first four ranges are
				// 1-200, 201-400, 401-600, 601-800, and the last is 801-1000.
				long batchIdSize = (maxId - minId + 1)/batchCount;
				if(log.isDebugEnabled()){
					log.debug("BatchCount: "+batchCount+", batchSize: "+batchSize);
				}
				final List<Object> results = Collections.synchronizedList(new ArrayList<Object>(batchCount));
				// The latch counts one per batch, and every task counts down in finally, so await
				// returns even when callbacks throw.
				final CountDownLatch latch = new CountDownLatch(batchCount);
				for (int i = 0; i < batchCount - 1; i++) {
					// Copied into final locals because the anonymous Runnable cannot capture the
					// changing minId.
					final long gapMaxId = minId+batchIdSize-1;
					final long gapMinId = minId;
					fixedThreadPool.submit(new Runnable() {
						
						public void run() {
							
							
							try{
								Object result=executionCallback.batchExecute(gapMinId, gapMaxId, parameter,false);
								results.add(result);
							}catch(Throwable ex){
								log.error(ex.getMessage(),ex);
							}finally{
								latch.countDown();
							}
							
						}
					});
					minId=gapMaxId+1;
					
				}
				// the last batch covers everything left up to maxId
				final long lastMinId=minId;
				fixedThreadPool.submit(new Runnable() {
					
					public void run() {

						
						try{
							Object result=executionCallback.batchExecute(lastMinId, maxId, parameter,true);
							results.add(result);
						}catch(Throwable ex){
							ex.printStackTrace();
							
						}finally{
							latch.countDown();
						}
						
					}
				});
				try{
				// Blocks the caller until every batch has finished; if interrupted, it keeps the
				// interrupt flag set and returns whatever results have been collected so far.
				latch.await();
				}catch(InterruptedException e){
					log.error(e.getMessage(),e);
					Thread.currentThread().interrupt();
				}
				return results;
				
				
				
			} else {
				try {
					// One batch runs on the caller's thread; if it throws, the error is logged and
					// an empty list is returned.
					Object result = executionCallback.batchExecute(minId, maxId, parameter,true);
					return Arrays.asList(result);
				} catch (Throwable t) {
					log.error(t.getMessage(), t);
				}

			}
		}
		return Collections.emptyList();
	}

	@Override
	public ThreadPool getThreadPool() {
		return getFixedThreadPool();
	}
	
	
}
