/*
 * Collects iBATIS query rows into lists grouped by each row's getKey value, so a caller passes it
 * to a row-handler query and then reads getMap.
 */
package com.calvono.square.handler;

import com.ibatis.sqlmap.client.event.RowHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 以某map的key值为key的返回list.
 */
public class MapListHandler<K, V extends MapKeyHandlerModel> implements
		RowHandler {
	private Map<K, List<V>> map = new HashMap<K, List<V>>();

	@Override
	public void handleRow(Object valueObject) {
		@SuppressWarnings("unchecked")
		V v = (V) valueObject;
		K k = (K) v.getKey();
		// The first row for a key creates its list and later rows append, so each list keeps the
		// order the rows arrived in.
		List<V> list = map.get(k);
		if (list == null) {
			List<V> newlist = new ArrayList<V>();
			newlist.add(v);
			map.put(k, newlist);
		} else {
			list.add(v);
		}
	}

	/**
	 * Returns the handler's own map, not a copy.
	 */
	public Map<K, List<V>> getMap() {
		return map;
	}

}
