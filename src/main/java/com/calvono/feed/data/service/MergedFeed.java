/*
 * A flattened feed record: operation type, platform code, creator id and logo URL, a create time
 * held as a ready-made string, and an open-ended String-keyed map of content attributes. Callers
 * fill the map one entry at a time through addMergedFeedContent, then read single keys or the
 * whole map.
 */
package com.calvono.feed.data.service;

import com.calvono.feed.data.type.OperationType;

import java.util.HashMap;
import java.util.Map;

public class MergedFeed {
	
	private OperationType operationType;
	private int platformType;
	private long createrId ;
	private String createrLogoUrl;
	private String createTime;
	/**存放feed的具体内容属性，key为约定的string，value为object*/
	private Map<String, Object> mergedFeedContent; 
	
	
	
	public long getCreaterId() {
		return createrId;
	}
	public void setCreaterId(long createrId) {
		this.createrId = createrId;
	}
	public int getPlatformType() {
		return platformType;
	}
	public void setPlatformType(int platformType) {
		this.platformType = platformType;
	}
	/**
	 * Presizes the content map; a negative capacity makes HashMap throw IllegalArgumentException.
	 */
	public MergedFeed(int feedContentCapacity){
		this.mergedFeedContent = new HashMap<String, Object>(feedContentCapacity);
	}
	public MergedFeed() {
		this.mergedFeedContent = new HashMap<String, Object>();
	}
	public OperationType getOperationType() {
		return operationType;
	}
	public void setOperationType(OperationType operationType) {
		this.operationType = operationType;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	
	/**
	 * Putting the same key twice keeps only the last value; HashMap also accepts a null key or
	 * value.
	 */
	public void addMergedFeedContent(String key ,Object value){
		this.mergedFeedContent.put(key,value);
	}
	
	public int getFeedContentMapSize(){
		return this.mergedFeedContent.size();
	}
	
	/**
	 * Returns null both for an absent key and for a key stored with a null value.
	 */
	public Object getMergedFeedContent(String key){
		return this.mergedFeedContent.get(key);
	}
	/**
	 * Returns the live map, not a copy, so a caller's changes alter this feed's content directly.
	 */
	public Map<String, Object> getMergedFeedContent() {
		return mergedFeedContent;
	}
	public String getCreaterLogoUrl() {
		return createrLogoUrl;
	}
	public void setCreaterLogoUrl(String createrLogoUrl) {
		this.createrLogoUrl = createrLogoUrl;
	}
	
	
}
