/*
 * Maps fixed app names to enum constants; getAppEnum scans all constants with a case-sensitive
 * match and returns null for an unknown or null name.
 */
package com.calvono.karaoke.common;

import org.apache.commons.lang.StringUtils;

public enum AppEnum {
	RENREN("renren"),
	KAIXIN("kaixin"),
	QIDIAN("qidian");
	
	AppEnum (String name) {
		this.name = name;
	}
	
	String name;
	
	public String getName() {
		return name;
	}
	
	public static AppEnum getAppEnum(String name) {
		for(AppEnum appEnum : AppEnum.values()){
			if(StringUtils.equals(name, appEnum.getName()))
				return appEnum;
		}
		return null;
	}
}
