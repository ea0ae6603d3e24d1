/*
 * Runs one mapped insert or update statement over a list in fixed-size JDBC batches. batchExecute
 * splits the list into full chunks plus a remainder. Each chunk goes through its own
 * SqlMapClientTemplate.execute call, with startBatch, one callback per element and executeBatch.
 * The insert and update callbacks are stateless and shared.
 */
package com.calvono.common.dao;

import com.ibatis.sqlmap.client.SqlMapExecutor;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.orm.ibatis.SqlMapClientCallback;
import org.springframework.orm.ibatis.SqlMapClientTemplate;

public class SqlMapClientBatchExecutionTemplate extends SqlMapClientTemplate {
	/**
	 * Must be positive, because batchExecute divides by it.
	 */
	private int batchSize = 200;

	public int getBatchSize() {
		return batchSize;
	}

	public void setBatchSize(int batchSize) {
		this.batchSize = batchSize;
	}
	
	private static ExecutionCallBack INSERT_CALL_BACK = new ExecutionCallBack() {
		
		@Override
		public void doExecute(SqlMapExecutor executor, String statementName,
				Object object) throws SQLException {
			executor.insert(statementName, object);
		}
	};

	private static ExecutionCallBack UPDATE_CALL_BACK = new ExecutionCallBack() {
		
		@Override
		public void doExecute(SqlMapExecutor executor, String statementName,
				Object object) throws SQLException {
			executor.update(statementName, object);
		}
	};
	

	public List<Integer> batchInsert(String statementName, List<?> list){
		return batchExecute(statementName, list, INSERT_CALL_BACK);
	}
	
	public List<Integer> batchUpdate(String statementName, List<?> list){
		return batchExecute(statementName, list, UPDATE_CALL_BACK);
	}
	
	/**
	 * Example with 450 items and batchSize 200: batchCount is 2 and left is 50. The chunks cover
	 * indices [0,200), [200,400) and then [400,450).
	 */
	public List<Integer> batchExecute(final String statementName, final List<?> list, final ExecutionCallBack callback){
		if(list.isEmpty()){
			return Collections.<Integer>emptyList();
		}
		final int size = list.size();
		final int batchCount = size/batchSize;
		final int left = size%batchSize;
		// Collects list indices in the order their statements were queued, across all chunks.
		final List<Integer> successOnes = new ArrayList<Integer>(size);
		for (int i = 0; i < batchCount; i++) {
			final int number = i;
			execute(new SqlMapClientCallback<Object>() {
	            @Override
	            public Object doInSqlMapClient(SqlMapExecutor executor) throws SQLException {
	            	executor.startBatch();
	            	// number is copied from i, because an anonymous class can capture only a final
	            	// local.
	            	int startIndex = batchSize*number;
	            	int endIndex = batchSize*(number+1);
	            	for (int j = startIndex; j < endIndex; j++) {
						callback.doExecute(executor, statementName, list.get(j));
						successOnes.add(j);
					}
	            	executor.executeBatch();
	                return null;
	            }
	        });
		}
		// Skipped when size is an exact multiple of batchSize, so no empty batch is opened.
		if(left > 0){
			execute(new SqlMapClientCallback<Object>() {
	            @Override
	            public Object doInSqlMapClient(SqlMapExecutor executor) throws SQLException {
	            	executor.startBatch();
	                int leftIndex = size - left;
	            	for (int i = leftIndex; i < size; i++) {
	            		callback.doExecute(executor, statementName, list.get(i));
	            		successOnes.add(i);
					}
	            	executor.executeBatch();
	                return null;
	            }
	        });
		}
		// An empty input returns the immutable empty list above, not this list.
		return successOnes;
	}
	
	public static interface ExecutionCallBack{
		public void doExecute(SqlMapExecutor executor, String statementName, Object object) throws SQLException;
	}
}
