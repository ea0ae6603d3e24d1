package com.calvono.common.dao;

import com.ibatis.sqlmap.client.event.RowHandler;

import java.util.Date;
import java.util.List;

import org.springframework.dao.DataAccessException;

/**
 * iBATIS operations routed to date-sharded tables, either for a single date or for a from–to
 * range.
 */
public interface DateShardTemplate {
	
	/**
	 * @param sqlId
	 * @param param
	 * @param date
	 * @returns
	 * @throws DataAccessException 
	 */
	public Object queryForObject(String sqlId, Object param, Date date) throws DataAccessException;
	
	/**
	 * @param sqlId
	 * @param param
	 * @param valueColumn
	 * @param date
	 * @returns
	 * @throws DataAccessException 
	 */
	public Object queryForObject(String sqlId, final Object param, final Object valueColumn, Date date) throws DataAccessException;

	/**
	 * @param sqlId
	 * @param from
	 * @param to
	 * @return
	 * @throws DataAccessException 
	 */
	public List queryForList(String sqlId, Date from, Date to) throws DataAccessException;
	
	
	/**
	 * @param sqlId
	 * @param from
	 * @param to
	 * @return
	 * @throws DataAccessException 
	 */
	public List queryForList(String sqlId, Object param, Date from, Date to) throws DataAccessException;
	
	/**
	 * @param sqlId
	 * @param param
	 * @param date
	 * @return
	 * @throws DataAccessException 
	 */
	public Object insert(String sqlId, Object param, Date date) throws DataAccessException;
	
	/**
	 * @param sqlId
	 * @param date
	 * @return
	 * @throws DataAccessException 
	 */
	public int update(String sqlId, Date date) throws DataAccessException;
	
	/**
	 * @param sqlId
	 * @param param
	 * @param date
	 * @return
	 * @throws DataAccessException 
	 */
	public int update(String sqlId, Object param, Date date) throws DataAccessException;
	
	/**
	 * @param sqlId
	 * @param date
	 * @return
	 * @throws DataAccessException 
	 */
	public int delete(String sqlId, Date date) throws DataAccessException;
	
	/**
	 * @param sqlId
	 * @param param
	 * @param date
	 * @return
	 * @throws DataAccessException 
	 */
	public int delete(String sqlId, Object param, Date date) throws DataAccessException;
	
	
	/**
	 * @param sqlId
	 * @param from
	 * @param to
	 * @return
	 * @throws DataAccessException 
	 */
	public int delete(String sqlId, Date from, Date to) throws DataAccessException;
	
	/**
	 * @param sqlId
	 * @param date
	 * @param rowHandler
	 * @throws DataAccessException 
	 */
	public void queryWithRowHandler(String sqlId, Date date, RowHandler rowHandler) throws DataAccessException;
	
	/**
	 * @param sqlId
	 * @param from
	 * @param to
	 * @param rowHandler
	 * @throws DataAccessException 
	 */
	public void queryWithRowHandler(String sqlId, Date from, Date to, RowHandler rowHandler) throws DataAccessException;

	/**
	 * @param sqlId
	 * @param param
	 * @param date
	 * @param rowHandler
	 * @throws DataAccessException 
	 */
	public void queryWithRowHandler(String sqlId, Object param, Date date, RowHandler rowHandler)throws DataAccessException;
	
	/**
	 * @param sqlId
	 * @param param
	 * @param from
	 * @param to
	 * @param rowHandler
	 * @throws DataAccessException 
	 */
	public void queryWithRowHandler(String sqlId, Object param, Date from, Date to, RowHandler rowHandler) throws DataAccessException;
}
