/*
 * Builds, once at construction, the operation types to filter locally for each feed type: the
 * group type gets its join, promote-manager and promote-VIP operations, and the all-app type gets
 * the prime operation. Two maps hold the same data, one as sets and one as precomputed sums, and
 * each lookup answers false, 0 or an empty set for a feed type with no entry.
 */
package com.calvono.feed.config;

import com.calvono.feed.data.type.FeedType;
import com.calvono.feed.data.type.OperationType;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * 动态信息本地过滤配置
 * 
 *
 */
public class ZoneFilterationConfiguration {
	
	/**
	 * Keyed by feed type value; the linked map and sets keep insertion order.
	 */
	private Map<Integer,Set<Integer>> zoneFilterations;
	
	/**
	 * Sum of each feed type's filtered values; an edit to the constructor must change both maps
	 * alike or they disagree.
	 */
	private Map<Integer,Integer> zoneFilterationSums;
	
	public ZoneFilterationConfiguration(){
		zoneFilterations=new LinkedHashMap<Integer,Set<Integer>>(3);
		Set<Integer> groupSet=new LinkedHashSet<Integer>(4);
		groupSet.add(OperationType.GroupOperationTypes.GROUP_JOIN.getOperationTypeVal());
		groupSet.add(OperationType.GroupOperationTypes.GROUP_PROMOTE_MANAGER.getOperationTypeVal());
		groupSet.add(OperationType.GroupOperationTypes.GROUP_PROMOTE_VIP.getOperationTypeVal());
		zoneFilterations.put(FeedType.GROUP.getTypeVal(), groupSet);
		
		Set<Integer> appSet=new LinkedHashSet<Integer>(2);
		appSet.add(OperationType.APP_PRIME_VAL);
		zoneFilterations.put(FeedType.ALL_APP_TYPE_VAL, appSet);
		
		zoneFilterationSums=new LinkedHashMap<Integer,Integer>(3);
		zoneFilterationSums.put(FeedType.GROUP.getTypeVal(),
				OperationType.GroupOperationTypes.GROUP_JOIN.getOperationTypeVal()
				+OperationType.GroupOperationTypes.GROUP_PROMOTE_MANAGER.getOperationTypeVal()
				+OperationType.GroupOperationTypes.GROUP_PROMOTE_VIP.getOperationTypeVal());
		zoneFilterationSums.put(FeedType.ALL_APP_TYPE_VAL, OperationType.APP_PRIME_VAL);
	}

	/**
	 * 根据分区查询过滤类型总和
	 * @param feedTypeVal
	 * @return
	 */
	public int getOperationTypeValueSum(int feedTypeVal){
		// A missing feed type yields 0, so unboxing never meets null.
		Integer allOpTypeVal=zoneFilterationSums.get(feedTypeVal);
		return allOpTypeVal==null?0:allOpTypeVal;
	}
	
	/**
	 * 获取所有分区过滤类型总和
	 * @return
	 */
	public Map<Integer,Integer> getAllZoneOperationTypeSums(){
		return zoneFilterationSums;
	}
	
	/**
	 * 获取分区详细的过滤类型
	 * @param feedType
	 * @return
	 */
	public Set<Integer> getAllOperationTypeValues(int feedType){
		Set<Integer> opTypeSet=zoneFilterations.get(feedType);
		if(opTypeSet==null)return Collections.emptySet();
		return opTypeSet;
	}
	
	/**
	 * 获取所有分区详细的过滤类型
	 * @return
	 */
	public Map<Integer,Set<Integer>> getAllOperationTypeValues(){
		return zoneFilterations;
	}
	
	/**
	 * 判断当前操作是否需要过滤
	 * @param feedTypeVal
	 * @param opTypeVal
	 * @return
	 */
	public boolean needFilteredOperationType(int feedTypeVal,int opTypeVal){
		// For example, the group type with the join value gives true, while an unregistered feed
		// type gives false.
		Set<Integer> opTypeSet=this.zoneFilterations.get(feedTypeVal);
		if(opTypeSet==null) return false;
		return opTypeSet.contains(opTypeVal);
	}
}
