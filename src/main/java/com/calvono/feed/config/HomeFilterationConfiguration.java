/*
 * Defines per feed type the operation types of home filtering, GROUP_JOIN and GROUP_CREATION for
 * GROUP and FREIND_ATTENTION for PERSONAL, along with a precomputed sum of those operation values
 * per feed type. The constructor fills both maps; the lookup methods read homeFilterations, while
 * getAllHomeFilteredOpTypeVal reads only the sums.
 */
package com.calvono.feed.config;

import com.calvono.feed.data.type.FeedType;
import com.calvono.feed.data.type.OperationType;
import com.calvono.feed.data.type.OperationType.GroupOperationTypes;
import com.calvono.feed.data.type.OperationType.PersonalOperationTypes;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * 信息流中需要过滤的事件 在这里定义
 * 
 */
public class HomeFilterationConfiguration {

	/**
	 * A LinkedHashMap, so getAllSupportedFeedTypes lists GROUP before PERSONAL, in insertion
	 * order.
	 */
	private Map<Integer, Map<Integer, OperationType>> homeFilterations = new LinkedHashMap<Integer, Map<Integer, OperationType>>(3);
	private Map<Integer, Integer> homeFilterationSums;

	public HomeFilterationConfiguration() {

		{
			Map<Integer, OperationType> groupMap = new LinkedHashMap<>(3);
			groupMap.put(GroupOperationTypes.GROUP_JOIN.getOperationTypeVal(), GroupOperationTypes.GROUP_JOIN);
			groupMap.put(GroupOperationTypes.GROUP_CREATION.getOperationTypeVal(), GroupOperationTypes.GROUP_CREATION);
			homeFilterations.put(FeedType.GROUP.getTypeVal(), groupMap);
		}

		{
			Map<Integer, OperationType> personalMap = new LinkedHashMap<>(2);
			personalMap.put(PersonalOperationTypes.FREIND_ATTENTION.getOperationTypeVal(), PersonalOperationTypes.FREIND_ATTENTION);
			homeFilterations.put(FeedType.PERSONAL.getTypeVal(), personalMap);
		}

		// Per feed type, the sum of the filtered operation values. For GROUP it is JOIN plus
		// CREATION; for PERSONAL it is all its operations, FREIND_ATTENTION alone.
		// The sums are not updated by setHomeFilterations.
		homeFilterationSums = new HashMap<Integer, Integer>(3);
		homeFilterationSums.put(FeedType.PERSONAL.getTypeVal(), PersonalOperationTypes.ALL_PERSONAL_OPS_VAL);
		homeFilterationSums.put(FeedType.GROUP.getTypeVal(), GroupOperationTypes.GROUP_JOIN.getOperationTypeVal() + GroupOperationTypes.GROUP_CREATION.getOperationTypeVal());
	}

	public Map<Integer, Map<Integer, OperationType>> getHomeFilterations() {
		return homeFilterations;
	}

	public Set<Integer> getAllSupportedFeedTypes() {
		return homeFilterations.keySet();
	}

	public int getSupportedFeedTypeSize() {
		return homeFilterations.size();
	}

	public void setHomeFilterations(Map<Integer, Map<Integer, OperationType>> homeFilterations) {
		this.homeFilterations = homeFilterations;
	}

	public Map<Integer, Integer> getHomeFilterationSums() {
		return homeFilterationSums;
	}

	/**
	 * Returns null for a feed type with no stored sum, such as APP_TOPIC, so a caller unboxing the
	 * result to int would throw NullPointerException.
	 */
	public Integer getAllHomeFilteredOpTypeVal(int feedTypeVal) {
		return homeFilterationSums.get(feedTypeVal);
	}

	/**
	 * False both for an unknown feed type and for an operation not listed under a known one;
	 * GROUP_PROMOTE_MANAGER under GROUP, for example, gives false.
	 */
	public boolean needFollowedFilteredOperationType(int feedTypeVal, int opTypeVal) {
		Map<Integer, OperationType> homeOperationTypeMap = homeFilterations.get(feedTypeVal);
		if (homeOperationTypeMap == null) {
			return false;
		}

		return homeOperationTypeMap.containsKey(opTypeVal);
	}

	public OperationType getFollowedOperationType(int feedTypeVal, int opTypeVal) {
		Map<Integer, OperationType> homeOperationTypeMap = homeFilterations.get(feedTypeVal);
		if (homeOperationTypeMap == null) {
			return null;
		}

		return homeOperationTypeMap.get(opTypeVal);
	}

	/**
	 * Returns the inner map's live key set, so removing from it removes the entry from
	 * homeFilterations; an unknown feed type gets an immutable empty set.
	 */
	public Set<Integer> getFollowedOpTypeVals(int feedTypeVal) {
		Map<Integer, OperationType> homeOperationTypeMap = homeFilterations.get(feedTypeVal);
		if (homeOperationTypeMap == null) {
			return Collections.emptySet();
		}

		return homeOperationTypeMap.keySet();
	}


}
