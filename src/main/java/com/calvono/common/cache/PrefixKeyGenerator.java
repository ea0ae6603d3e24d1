/*
 * Builds cache keys by putting a fixed prefix, given by the subclass, before the parameters.
 */
package com.calvono.common.cache;

import com.calvono.common.util.StringUtil;

/**
 * key面前添加key的固定前缀字符串
 * 
 */
public abstract class PrefixKeyGenerator<P> implements IKeyGenerator<P> {

	public abstract String getPrefix();

	public String generate(P params) {
		return StringUtil.concat(getPrefix(), params);
	}

}
