package com.calvono.profile.common;

/**
 * Visibility level for profile data. Callers may rely on the declared order, from widest audience
 * to narrowest, so keep new values in that order.
 */
public enum PrivacyLev {
	
														/** 所有人可见   */
	ALL,
														/** 仅我关注的人可见   */
	FOLLOWER,
														/** 仅自己可见     */
	HIDE
}
