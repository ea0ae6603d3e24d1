/*
 * Contract that every feed content exposes: the creator id and type, and the content id.
 */
package com.calvono.feed.data.content;

public interface FeedContent {

	public long getCreaterId();
	
	/**创建者类型:userKey&appZone&schedule等*/
	public int getCreaterType();
	
	public long getContentId();
}
