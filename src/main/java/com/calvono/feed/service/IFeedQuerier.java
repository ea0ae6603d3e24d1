package com.calvono.feed.service;

import com.calvono.feed.exception.FeedReadException;
import com.calvono.feed.service.view.FeedView;

/**
 * Returns one page of feeds from user and zone inboxes and outboxes; IFeedQueryService fetches
 * the messages of that page.
 */
public interface IFeedQuerier {

	/**
	 * query user inbox feed list
	 * @param userId
	 * @param pageId	1-based page number
	 * @return
	 */
	public FeedView queryUInboxFeedsByUserId(Long userId,int pageId)throws FeedReadException;
	
	/**
	 * service for query zone feed list
	 * @param zoneId	zone id
	 * @param pageId	1-based page number
	 * @return
	 */
	public FeedView queryZInboxFeedsByZoneId(Long zoneId, int pageId)throws FeedReadException;
	
	/**
	 * service for query zone feed list
	 * @param zoneId	zone feed id
	 * @param type		feed operation type 
	 * @param pageId	1-based page number
	 * @return
	 * @throws FeedReadException
	 */
	public FeedView queryZInboxFeedsByZoneIdAndType(Long zoneId, Integer type, int pageId)throws FeedReadException;
	
	/**
	 * query user inbox feed list by specified type
	 * @param userId
	 * @param type	 feed operation type
	 * @param pageId	1-based page number
	 * @return
	 */
	public FeedView queryUInboxFeedsByUserIdAndType(Long userId,Integer type,int pageId)throws FeedReadException;
	
	/**
	 * query user outbox feed list
	 * @param userId
	 * @param pageId	1-based page number
	 * @return
	 */
	public FeedView queryUOutboxFeedsByUserId(Long userId,int pageId) throws FeedReadException;
	
	/**
	 * query the outbox feed list of specified type
	 * @param userId 		feed producer id
	 * @param type			feed type
	 * @param pageId		1-based page number
	 * @return
	 */
	public FeedView queryUOutboxFeedsByUserIdAndType(Long userId, Integer type, int pageId)throws FeedReadException;
	
	
	/**
	 * Number of feeds the user has not read yet.
	 */
	public int getUnReadFeedNumber(long userId);
	
	/**
	 * find the creater id of this feed 
	 * @param feedId feed id
	 * @return user id
	 */
	public long getCreaterId(long feedId);
}
