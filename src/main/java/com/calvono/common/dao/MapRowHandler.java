/*
 * iBATIS row handler that collects each row into a map keyed by the row's own key, keeping the
 * order rows arrive in.
 */
package com.calvono.common.dao;

import com.ibatis.sqlmap.client.event.RowHandler;
import com.calvono.common.model.MapModel;

import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.util.Assert;

public class MapRowHandler<K,V> implements RowHandler{
	private Map<K, V> map = new LinkedHashMap<K, V>();

	@SuppressWarnings("unchecked")
	public void handleRow(Object row) {
		Assert.isInstanceOf(MapModel.class, row);
		MapModel mapModel = (MapModel) row;
		// A later row with an equal key replaces the earlier one, keeping the first row's position
		// in the map. A row that is not a MapModel fails the assertion above.
		map.put((K)mapModel.getKey(), (V) row);
	}

	public Map<K,V> getMap(){
		return map;
	}
}
