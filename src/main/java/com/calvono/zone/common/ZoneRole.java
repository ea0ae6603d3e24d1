/*
 * Member role codes as ints, with parse turning a Constants role string into the matching
 * constant.
 */
package com.calvono.zone.common;

public enum ZoneRole {
	master(9), manager(8), vip(5), normal(1), outer(0), anonymous(2);
	
	private int roleVal;
	
	private ZoneRole(int roleVal) {
		this.roleVal = roleVal;
	}
	
	public int getRoleVal() {
		return roleVal;
	}
	
	/**
	 * Only "8", "9", "1" and "5" parse; null, blank or any other string, including "0" and "2",
	 * throws IllegalArgumentException.
	 */
	public static ZoneRole parse(String role) {
		if (role != null && role.trim().length() > 0) {
			if (role.equals(Constants.ROLE_CODE_MANAGER)) {
				return manager;
			} else if (role.equals(Constants.ROLE_CODE_MASTER)) {
				return master;
			} else if (role.equals(Constants.ROLE_CODE_NORMAL)) {
				return normal;
			} else if (role.equals(Constants.ROLE_CODE_VIP)) {
				return vip;
			}
		}
		
		throw new IllegalArgumentException("无效的社区角色枚举:" + role);
	}
}
