/*
 * Builds the store keys for published CMS data. Each key starts with an optional "schema:" prefix,
 * followed by a fixed part and names joined by '#'.
 */
package com.calvono.cms.util;

import org.apache.commons.lang.StringUtils;

public class PublishKeyUtil {
	
	public static final char SPECIAL_CHAR = '#';

	public static final char SCHEMA_CHAR = ':';

	private static final String LIST_KEY_PREFIX = "cms_data_";

	private static final String HASH_KEY_PREFIX = "element" + SPECIAL_CHAR
			 + "hash" + SPECIAL_CHAR;

	private static final String STATE_KEY_PREFIX = "element" + SPECIAL_CHAR
			+ "publishData" + SPECIAL_CHAR;
	
	private static final String SUBLIST_KEY_PREFIX = "element" + SPECIAL_CHAR
			 + "subList" + SPECIAL_CHAR;
	
	
	public static String getListKey(String schemaName, String elementName) {
		// For example, "shop" and "news" give "shop:cms_data_news", while a null schema gives
		// "cms_data_news".
		return schemaPrefix(schemaName).append(LIST_KEY_PREFIX).append(
				elementName).toString();
	}
	
	public static String getSubListKey(String schemaName ,
			String elementName, String childName) {
		// For example, "shop", "news" and "top" give "shop:element#subList#news#top".
		StringBuilder sb = schemaPrefix(schemaName).append(SUBLIST_KEY_PREFIX)
				.append(elementName).append(SPECIAL_CHAR).append(
						childName);
		return sb.toString();
	}
	
	public static String getHashKey(String schemaName ,
			String elementName, String prop) {
		// For example, "shop", "news" and "id" give "shop:element#hash#news#id".
		StringBuilder sb = schemaPrefix(schemaName).append(HASH_KEY_PREFIX)
				.append(elementName).append(SPECIAL_CHAR).append(
						prop);
		return sb.toString();
	}

	public static String getStateKey(String schemaName, Integer elementId, String childName) {
		StringBuilder sb = schemaPrefix(schemaName).append(STATE_KEY_PREFIX)
				.append(elementId);
		
		// A null childName leaves off the last part: "shop" and 7 give
		// "shop:element#publishData#7", and with "top" the key becomes
		// "shop:element#publishData#7#top".
		if (childName != null) {
			sb.append(SPECIAL_CHAR).append(childName);
		}
		return sb.toString();
	}
	private static StringBuilder schemaPrefix(String schemaName) {
		StringBuilder sb = new StringBuilder();
		// isEmpty is true for both null and "", so either one means no schema prefix.
		if (StringUtils.isEmpty(schemaName)) {
			return sb;
		}
		return sb.append(schemaName).append(SCHEMA_CHAR);
	}
	
}
