/*
 * Holds one key, whose value is the string orign.
 */
package com.calvono.feed.constants;

public interface PasteCreateConstants {

	/**贴子原创？*/
	public static final String IS_ORGIN_KEY="orign";
}
