/*
 * A module identified solely by its id. equals compares ids and hashCode is the id's hash, so
 * equal modules act as one key in hash sets and maps. toString prints the bare id.
 */
package com.calvono.cms.common.util.accesscheck;

import java.io.Serializable;

/**
 * 以id标识的模块,id相同即为同一模块
 */
public class SimpleModule implements Module, Serializable {
	private static final long serialVersionUID = -1781226059415236474L;

	private final Serializable id;

	public SimpleModule(String id) {
		this.id = id;
	}

	public Serializable getId() {
		return id;
	}

	@Override
	public boolean equals(Object obj) {
		// The instanceof test also rejects null and every Module that is not a SimpleModule.
		return obj instanceof SimpleModule && id.equals(((SimpleModule) obj).id);
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}

	@Override
	public String toString() {
		return String.valueOf(id);
	}
}
