/*
 * Numbers every operation type in the home filter configuration with one running index and keeps
 * lookup tables in both directions. After injection, afterPropertiesSet walks feed types, then
 * their operation types, in the configuration map's iteration order and assigns 0, 1, 2 and so on.
 * getOperationType and getDTOOpType then translate between that index and the type, returning null
 * for anything not numbered.
 */
package com.calvono.feed.dto;

import com.calvono.feed.config.HomeFilterationConfiguration;
import com.calvono.feed.data.type.OperationType;

import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class FollowedFilterationMapper implements InitializingBean {

	private Map<Integer, OperationType> followedOpMap = new LinkedHashMap<Integer, OperationType>(6);
	private Map<OperationType, Integer> followedDTOMap = new LinkedHashMap<OperationType, Integer>(6);

	@Autowired
	private HomeFilterationConfiguration homeFilterationConfiguration;

	public Integer getDTOOpType(OperationType operationType) {
		return followedDTOMap.get(operationType);
	}

	public OperationType getOperationType(int selection) {
		return followedOpMap.get(selection);
	}

	public Map<Integer, OperationType> getFollowedOpMap() {
		return followedOpMap;
	}

	/**
	 * Replaces only the index-to-type table; the reverse table keeps the entries built at startup.
	 */
	public void setFollowedOpMap(Map<Integer, OperationType> followedOpMap) {
		this.followedOpMap = followedOpMap;
	}

	@Override
	public void afterPropertiesSet() throws Exception {
		Map<Integer, Map<Integer, OperationType>> operationTypes = homeFilterationConfiguration.getHomeFilterations();
		// one running sequence number across the operation types of all feed types
		int index = 0;
		for (Map.Entry<Integer, Map<Integer, OperationType>> feedTypeOpTypeEntry : operationTypes.entrySet()) {
			Map<Integer, OperationType> operationTypesMap = feedTypeOpTypeEntry.getValue();
			for (Map.Entry<Integer, OperationType> operationEntry : operationTypesMap.entrySet()) {
				followedOpMap.put(Integer.valueOf(index), operationEntry.getValue());
				// If one operation type appears under two feed types, this put overwrites its
				// entry, so the reverse lookup yields the later index while both indexes still map
				// forward.
				followedDTOMap.put(operationEntry.getValue(), Integer.valueOf(index));
				index++;
			}
		}
	}

}
