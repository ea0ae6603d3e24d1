package com.calvono.feed.constants;

/**
 * 建群常量
 * 
 *
 */
public interface CreateQunConstants extends FeedGroupConstant{

	
}
