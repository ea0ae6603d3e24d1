/*
 * Routes mapped iBATIS statements to date-partitioned tables. DatePartition turns a date, or a
 * from/to range, into table suffixes, and each suffix is wrapped in a Shard. For statements
 * without a parameter, the Shard itself is the parameter. Otherwise the Shard is written into the
 * caller's BaseModel or Map before the call. Range methods run the statement once per shard:
 * deletes sum the counts, list queries concatenate the results, and row-handler queries feed one
 * handler.
 */
package com.calvono.common.dao;

import com.ibatis.sqlmap.client.event.RowHandler;
import com.calvono.common.model.BaseModel;
import com.calvono.common.model.Shard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.orm.ibatis.SqlMapClientTemplate;

public class SqlMapClientDateShardTemplate implements DateShardTemplate {
	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	/**
	 * Replaceable through the setter. Every suffix, single or ranged, comes from this object.
	 */
	private DatePartition datePartition = new DatePartition();


	public DatePartition getDatePartition() {
		return datePartition;
	}

	/**
	 * @param datePartition the datePartition to set
	 */
	public void setDatePartition(DatePartition datePartition) {
		this.datePartition = datePartition;
	}

	private Shard getShard(Date date) {
		Shard shard = new Shard();
		String tableSuffix = datePartition.getTableSuffix(date);
		shard.setTableSuffix(tableSuffix);
		return shard;
	}

	/**
	 * Returns one Shard per suffix, in the order DatePartition lists them. That order sets the
	 * order of merged query results.
	 */
	private Shard[] getShards(final Date from, final Date to) {
		List<String> tableSuffixes = datePartition.getTableSuffies(from, to);
		int size = tableSuffixes.size();
		Shard[] shards = new Shard[size];
		for (int i = 0; i < size; i++) {
			shards[i] = new Shard();
			shards[i].setTableSuffix(tableSuffixes.get(i));
		}
		return shards;
	}

	/**
	 * Attaches the shard to the parameter object.
	 *
	 * @throws IllegalArgumentException if the parameterObject is neither
	 * Map or BaseModel type
	 */
	@SuppressWarnings("unchecked")
	private void handleParameterObject(Object parameterObject, Shard shard) {
		// The caller's object is changed in place. A null parameter matches neither branch and
		// throws IllegalArgumentException. A Map receives the shard under the key "shard".
		if(parameterObject instanceof BaseModel){
			((BaseModel)parameterObject).setShard(shard);
		} else if(parameterObject instanceof Map){
			((Map<String, Shard>) parameterObject).put("shard", shard);
		} else {
			throw new IllegalArgumentException("Supported parameter object type is " + BaseModel.class + " or " + Map.class);
		}
	}
	
	private void handleParameterObject(Object parameterObject, Date date) {
		Shard shard = getShard(date);
		handleParameterObject(parameterObject, shard);
	}
	
	@Override
	public int delete(String statementName, Date from, Date to)
			throws DataAccessException {
		Shard[] shards = getShards(from, to);
		int rowCount = 0;
		for (Shard shard : shards) {
			// Each shard is deleted separately, so the returned total is the sum of the per-shard
			// row counts.
			rowCount += sqlMapClientTemplate.delete(statementName, shard);
		}
		return rowCount;
	}

	@Override
	public int delete(String statementName, Date date) throws DataAccessException {
		Shard shard = getShard(date);
		return sqlMapClientTemplate.delete(statementName, shard);
	}

	@Override
	public int delete(String statementName, Object parameterObject, Date date) throws DataAccessException {
		handleParameterObject(parameterObject, date);
		return sqlMapClientTemplate.delete(statementName, parameterObject);
	}
	
	@Override
	public Object insert(String statementName, Object parameterObject, Date date) throws DataAccessException {
		handleParameterObject(parameterObject, date);
		return sqlMapClientTemplate.insert(statementName, parameterObject);
	}

	private interface QueryListCallback {
		public List queryForList(String statementName, final Shard shard);
	}
	
	// Queries every shard in the date range and merges the non-empty results.
	private List queryForList(QueryListCallback callback, String statementName, Date from, Date to){
		Shard[] shards = getShards(from, to);
		int size = shards.length;
		List[] lists = new List[size];
		// Running total of all shard results, used to size the merged list exactly.
		int rltSize = 0;
		for (int i = 0; i < size; i++) {
			lists[i] = callback.queryForList(statementName, shards[i]);
			rltSize += lists[i].size();
		}
		if(rltSize>0){
			List rltList = new ArrayList(rltSize);
			for (List list : lists) {
				if(list.size()>0){
					rltList.addAll(list);
				}
			}
			return rltList;
		}else{
			// Returned when no shard yielded any rows. It is immutable, unlike the merged list.
			return Collections.emptyList();
		}
	}
	
	@Override
	public List queryForList(String statementName, final Date from, final Date to) throws DataAccessException {
		return queryForList(new QueryListCallback() {
			@Override
			public List queryForList(String statementName,
					final Shard shard) {
				return sqlMapClientTemplate.queryForList(statementName, shard);
			}
		}, statementName, from, to);
	}
	
	@Override
	public List queryForList(String statementName, final Object parameterObject, Date from, Date to) throws DataAccessException {
		return queryForList(new QueryListCallback() {
			@Override
			public List queryForList(String statementName,
					final Shard shard) {
				// The same parameter object is reused for every shard. Its shard is overwritten
				// before each query, so the query must run before the next shard is set.
				handleParameterObject(parameterObject, shard);
				return sqlMapClientTemplate.queryForList(statementName, parameterObject);
			}
		}, statementName, from, to);
	}
	
	@Override
	public Object queryForObject(String statementName, Object parameterObject, Date date) throws DataAccessException {
		// Selects the single table for this date by setting its shard on the parameter.
		handleParameterObject(parameterObject, date);
		return sqlMapClientTemplate.queryForObject(statementName, parameterObject);
	}

	@Override
	public Object queryForObject(String statementName, Object parameterObject,
			Object resultObject, Date date) throws DataAccessException {
		handleParameterObject(parameterObject, date);
		return sqlMapClientTemplate.queryForObject(statementName, parameterObject, resultObject);
	}

	@Override
	public int update(String statementName, Date date) throws DataAccessException {
		Shard shard = getShard(date);
		return sqlMapClientTemplate.update(statementName, shard);
	}

	@Override
	public int update(String statementName, Object parameterObject, Date date)
			throws DataAccessException {
		handleParameterObject(parameterObject, date);
		return sqlMapClientTemplate.update(statementName, parameterObject);
	}

	@Override
	public void queryWithRowHandler(String statementName, Date date,
			RowHandler rowHandler) throws DataAccessException {
		Shard shard = getShard(date);
		// Row handler is shared across calls, so it accumulates rows from whatever it is passed.
		sqlMapClientTemplate.queryWithRowHandler(statementName, shard, rowHandler);
	}

	@Override
	public void queryWithRowHandler(String statementName, Date from,
			Date to, RowHandler rowHandler) throws DataAccessException {
		Shard[] shards = getShards(from, to);
		// Rows from all shards reach the same handler, grouped by shard in range order.
		for (Shard shard : shards) {
			sqlMapClientTemplate.queryWithRowHandler(statementName, shard, rowHandler);
		}
	}

	@Override
	public void queryWithRowHandler(String statementName,
			Object parameterObject, Date date, RowHandler rowHandler)
			throws DataAccessException {
		handleParameterObject(parameterObject, date);
		sqlMapClientTemplate.queryWithRowHandler(statementName, parameterObject, rowHandler);
	}

	@Override
	public void queryWithRowHandler(String statementName,
			Object parameterObject, Date from, Date to, RowHandler rowHandler)
			throws DataAccessException {
		Shard[] shards = getShards(from, to);
		for (Shard shard : shards) {
			// Overwrites the shard on the caller's object each pass. After the loop it holds the
			// last shard in the range.
			handleParameterObject(parameterObject, shard);
			sqlMapClientTemplate.queryWithRowHandler(statementName, parameterObject, rowHandler);
		}
	}

}
