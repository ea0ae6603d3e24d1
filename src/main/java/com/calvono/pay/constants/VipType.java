/*
 * Lists four VIP tiers with values 0-3 and display names, and offers lookup by value and a list of
 * value/text maps.
 */
package com.calvono.pay.constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 会员类型 */
public enum VipType {
	vip(0, "普通VIP"), aVip(1, "高级VIP"), sVip(2, "超级VIP"), smVip(3, "至尊VIP");
	
	private int val;
	private String dispName;
	
	public int getVal() {
		return val;
	}
	
	public String getDispName() {
		return dispName;
	}
	
	private VipType(int val, String dispName) {
		this.val = val;
		this.dispName = dispName;
	}
	
	/**
	 * Compares against each tier's val in turn; an unmatched value such as 4 throws
	 * IllegalAccessException naming the value.
	 */
	public static VipType getVipType(int val) throws IllegalAccessException {
		if (val == vip.val) {
			return vip;
		} else if (val == aVip.val) {
			return aVip;
		} else if (val == sVip.val) {
			return sVip;
		} else if (val == smVip.val)
			return smVip;
		else
			throw new IllegalAccessException("error vip type：" + val);
				
	}
	
	public static List<Map<String,String>> toList() {
		List<Map<String, String>> list = new ArrayList<Map<String,String>>();
		// values() keeps declaration order, so the list runs from vip to smVip with values "0" to
		// "3".
		for(VipType type : VipType.values()) {
			Map<String,String> map = new HashMap<String, String>();
			map.put("value", String.valueOf(type.val));
			map.put("text", type.dispName);
			list.add(map);
		}
		return list;
	}
	
	
	
}
