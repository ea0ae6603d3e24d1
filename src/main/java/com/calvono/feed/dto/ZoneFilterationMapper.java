/*
 * Gives every (feed type, operation type) pair from the zone filter configuration a running index
 * and keeps lookups both ways. afterPropertiesSet walks feed types and each one's set of operation
 * values in iteration order, numbering pairs 0, 1, 2 and so on. Because the reverse table is keyed
 * by OperationTypeDTO value equality, getDTOSeq works with a newly built pair.
 */
package com.calvono.feed.dto;

import com.calvono.feed.config.ZoneFilterationConfiguration;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ZoneFilterationMapper implements InitializingBean {
	
	private Map<Integer, OperationTypeDTO> zoneOpMap = new LinkedHashMap<Integer, OperationTypeDTO>(8);
	private Map<OperationTypeDTO,Integer> zoneDTOMap = new LinkedHashMap<OperationTypeDTO, Integer>(8);
	@Autowired
	private ZoneFilterationConfiguration zoneFilterationConfiguration;

	
	public Integer getDTOSeq(OperationTypeDTO opTypeDTO){
		return zoneDTOMap.get(opTypeDTO);
	}
	
	public OperationTypeDTO getOpTypeDTO(int dtoSeq){
		return zoneOpMap.get(dtoSeq);
	}
	
	/**
	 * Feed keys are unique and each set holds no repeats, so every pair is distinct and this
	 * equals the number of indexes assigned.
	 */
	public int getZoneDTOCount(){
		return this.zoneDTOMap.size();
	}

	@Override
	public void afterPropertiesSet() throws Exception {
		Map<Integer,Set<Integer>> operationTypes = zoneFilterationConfiguration.getAllOperationTypeValues();
		int index = 0;
		for(Map.Entry<Integer, Set<Integer>> feedTypeOpTypeEntry : operationTypes.entrySet()){
			Set<Integer> operationTypesSet = feedTypeOpTypeEntry.getValue();
			for(Integer opTypeVal : operationTypesSet ){
				OperationTypeDTO opTypeDTO = new OperationTypeDTO(feedTypeOpTypeEntry.getKey().intValue(), opTypeVal.intValue());
				zoneOpMap.put(Integer.valueOf(index), opTypeDTO);
				zoneDTOMap.put(opTypeDTO, Integer.valueOf(index));
				index++;
			}
		}
		
	}

}
