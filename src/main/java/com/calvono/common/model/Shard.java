/*
 * Pair of suffixes naming which database and which table a sharded record belongs to. Both are
 * plain nullable strings, so a fresh instance prints as
 * Shard[databaseSuffix=null,tableSuffix=null].
 */
package com.calvono.common.model;

import java.io.Serializable;

/**
 * 分库分表的后缀
 */
public class Shard implements Serializable {
	private static final long serialVersionUID = 7902436611472913047L;

	private String databaseSuffix;

	private String tableSuffix;

	public String getDatabaseSuffix() {
		return databaseSuffix;
	}

	public void setDatabaseSuffix(String databaseSuffix) {
		this.databaseSuffix = databaseSuffix;
	}

	public String getTableSuffix() {
		return tableSuffix;
	}

	public void setTableSuffix(String tableSuffix) {
		this.tableSuffix = tableSuffix;
	}

	@Override
	public String toString() {
		return "Shard[databaseSuffix=" + databaseSuffix + ",tableSuffix=" + tableSuffix + "]";
	}
}
