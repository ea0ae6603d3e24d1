/*
 * Maps each join type to a lowercase string name and back again.
 */
package com.calvono.authorize.bean;

import org.apache.commons.lang.StringUtils;

public enum JoinTypeEnum {
	APP("app"),
	CONNECT("connect");
	private String name;
	JoinTypeEnum(String name){
		this.name=name;
	}
	public String getName(){
		return this.name;
	}
	
	/**
	 * Does a linear scan using StringUtils.equals, so a null or unmatched name returns null rather
	 * than throwing; matching is case-sensitive, so "App" finds nothing.
	 */
	public static JoinTypeEnum getJoinTypeEnum(String name){
		for(JoinTypeEnum joinTypeEnum:JoinTypeEnum.values()){
			if(StringUtils.equals(name,joinTypeEnum.getName())){
				return joinTypeEnum;
			}
		}
		return null;
	}
}
