package com.calvono.feed.service;

import com.calvono.feed.exception.FeedReadException;
import com.calvono.feed.service.view.FeedView;

/**
 * Returns the top N feeds from user and zone inboxes and outboxes. Paging is done by
 * IFeedQueryService.
 */
public interface IFeedQuerier {

	/**
	 * query user inbox feed list
	 * @param userId
	 * @param limit
	 * @return
	 */
	public FeedView queryUInboxFeedsByUserId(Long userId,int limit)throws FeedReadException;
	
	/**
	 * service for query zone feed list
	 * @param zoneId	zone id
	 * @param top		number top feeds will be returned
	 * @return
	 */
	public FeedView queryZInboxFeedsByZoneId(Long zoneId, int top)throws FeedReadException;
	
	/**
	 * service for query zone feed list
	 * @param zoneId	zone feed id
	 * @param type		feed operation type 
	 * @param top		number top feeds will be returned
	 * @return
	 * @throws FeedReadException
	 */
	public FeedView queryZInboxFeedsByZoneIdAndType(Long zoneId, Integer type, int top)throws FeedReadException;
	
	/**
	 * query user inbox feed list by specified type
	 * @param userId
	 * @param type	 feed operation type
	 * @param limit	top limit of feeds will be returned
	 * @return
	 */
	public FeedView queryUInboxFeedsByUserIdAndType(Long userId,Integer type,int limit)throws FeedReadException;
	
	/**
	 * query user outbox feed list
	 * @param userId
	 * @param limit
	 * @return
	 */
	public FeedView queryUOutboxFeedsByUserId(Long userId,int limit) throws FeedReadException;
	
	/**
	 * query the outbox feed list of specified type
	 * @param userId 		feed producer id
	 * @param type			feed type
	 * @param top			the fixed number of feed list will be returned
	 * @return
	 */
	public FeedView queryUOutboxFeedsByUserIdAndType(Long userId, Integer type, int top)throws FeedReadException;
	
	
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
