/*
 * Adds the promotion type key to the group feed keys.
 */
package com.calvono.feed.constants;

public interface PromotionConstants extends FeedGroupConstant {

	public static final String PROMOTION_TYPE_KEY="promoteType";
}
