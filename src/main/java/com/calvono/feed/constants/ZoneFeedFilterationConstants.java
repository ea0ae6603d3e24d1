/*
 * Holds the zone filtering app name and a display count constant.
 */
package com.calvono.feed.constants;

public class ZoneFeedFilterationConstants {

	public static final String APP_NAME="feed.zone.filteration";
	
	public static final int ZONE_FILTERATION_DISPALY_COUNT=4;
}
