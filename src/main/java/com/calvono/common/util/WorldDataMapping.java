/*
 * Maps gender codes 1 to 3 to Chinese labels and back. Empty or unknown labels map to code 1, and
 * a code outside the map gives null.
 */
package com.calvono.common.util;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class WorldDataMapping {
	
	public static final Map<Integer, String> genderSexMap = new HashMap<Integer, String>();
	static {
		genderSexMap.put(1, "保密");
		genderSexMap.put(2, "男");
		genderSexMap.put(3, "女");
	}
	
	public static int getGender(String gender) {
		if(StringUtils.isEmpty(gender)) {
			return 1;
		}
		// Linear search over the entries with exact, case-sensitive label matching.
		for(Map.Entry<Integer, String> entry : genderSexMap.entrySet()) {
			if(StringUtils.equals(entry.getValue(), gender)) {
				return entry.getKey();
			}
		}
		return 1;
	}
	
	public static String getGender(int gender) {
		return genderSexMap.get(gender);
	}
}
