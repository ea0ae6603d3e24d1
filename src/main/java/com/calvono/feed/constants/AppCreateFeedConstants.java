/*
 * Adds key names for the attach target's id, name and type to the inherited app content keys.
 */
package com.calvono.feed.constants;

public interface AppCreateFeedConstants extends AppFeedContentConstants {

	public static final String ATTACH_TARGET_ID_KEY="attachTargetId";
	public static final String ATTACH_TARGET_NAME_KEY="attachTargetName";
	public static final String ATTACH_TARGET_TYPE_KEY="attachTargetType";
}
