/*
 * Third parties by lowercase string name; FIVEONE, "fiveone", is the only constant.
 */
package com.calvono.authorize.bean;

public enum ThirdpartyNameEnum {
	FIVEONE("fiveone");
	private String name;
	ThirdpartyNameEnum(String name){
		this.name=name;
	}
	public String getName(){
		return this.name;
	}
}
