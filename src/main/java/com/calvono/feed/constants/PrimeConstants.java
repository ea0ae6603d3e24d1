/*
 * Holds keys for the content type and the originator id and name, matching the property names of
 * PrimeAppContent.
 */
package com.calvono.feed.constants;

public interface PrimeConstants extends AppFeedContentConstants {
	
	public static final String APP_CONTENT_TYPE_KEY="appContentType";
	
	public static final String APP_ORIGINER_ID="appOriginerId";
	public static final String APP_ORIGINER_NAME="appOriginerName";

}
