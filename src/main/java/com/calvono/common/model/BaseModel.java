/*
 * Carries two optional query helpers alongside model data: a Limit for paging and a Shard for
 * shard selection, both transient and null until set.
 */
package com.calvono.common.model;

/**
 * 基础model定义
 */
public class BaseModel {
	
	/** 分页查询的限制条件值对应的实例 */
	transient Limit limit=null;
	
	/** 分库分表查询的相关值对应的实例 */
	transient Shard shard=null;

	public void setShard(Shard shard) {
		this.shard = shard;
	}

	public Limit getLimit() {
		return limit;
	}

	public void setLimit(Limit limit) {
		this.limit = limit;
	}

	public Shard getShard() {
		return shard;
	}
}
