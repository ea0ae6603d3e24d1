package com.calvono.center.service;

import com.calvono.center.common.InvalidAppNameRuntimeException;

import java.util.List;
import java.util.Map;

public interface IIdentityService {
	/**
	 * get the next seq id for given supplied appName
	 * 
	 * @param appName
	 * @throws InvalidAppNameRuntimeException  
	 */
	public long getNextId(String appName) throws InvalidAppNameRuntimeException;

	/**
	 * The map value is taken as the number of ids wanted per appName; the result is keyed by the
	 * same appNames.
	 */
	public Map<String,List<Long>> getMultiNextId(Map<String,Integer> appNames) throws InvalidAppNameRuntimeException;
	/**
	 * get the next seq ids for given supplied appName
	 * 
	 * @param appName
	 * @param size
	 * @throws InvalidAppNameRuntimeException
	 */
	public List<Long> getNextIds(String appName,int size) throws InvalidAppNameRuntimeException;

	

}
