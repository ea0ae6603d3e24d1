/*
 * Generic CRUD and query contract for model types keyed by K, with example-based list and
 * first-match queries.
 */
package com.calvono.common.dao;

import com.calvono.common.model.BaseModel;

import java.util.List;

public interface IGenericService<T extends BaseModel, K> {

	void add(T model);

	void delete(K key);

	int update(T model);

	T get(K key);
	
	List<T> queryList(T t);
	
	T queryFirst(T t);
	
}
