package com.calvono.feed.service;

import com.calvono.feed.data.pagination.MsgPage;
import com.calvono.feed.exception.FeedReadException;

/**
 * Paged version of the inbox and outbox queries. Every query takes the 0-based, inclusive start
 * and end positions of the page.
 */
public interface IFeedQueryService {


	
	/**
	 * query user's inbox by pagination search
	 * @param userId
	 * @param start	position of the first feed, from 0
	 * @param end	position of the last feed, inclusive
	 * @return
	 * @throws FeedReadException
	 */
	public MsgPage queryUInboxFeedsByUserId(Long userId,int start,int end) throws FeedReadException;
	
	/**
	 * service for query zone feed list by pagination search
	 * @param zoneId	zone id
	 * @param start	position of the first feed, from 0
	 * @param end	position of the last feed, inclusive
	 * @return
	 */
	public MsgPage queryZInboxFeedsByZoneId(Long zoneId, int start,int end)throws FeedReadException;
	
	/**
	 * service for query zone feed list by pagination search
	 * @param zoneId	zone id
	 * @param type		feed operation type
	 * @param start	position of the first feed, from 0
	 * @param end	position of the last feed, inclusive
	 * @return
	 * @throws FeedReadException
	 */
	public MsgPage queryZInboxFeedsByZoneIdAndType(Long zoneId, Integer type, int start,int end)throws FeedReadException;
	

	
	/**
	 * query user's inbox feeds of specified type by pagination search
	 * @param userId
	 * @param type       feed operation type
	 * @param start	 position of the first feed, from 0
	 * @param end	 position of the last feed, inclusive
	 * @return
	 * @throws FeedReadException
	 */
	public MsgPage queryUInboxFeedsByUserIdAndType(Long userId,Integer type, int start,int end)throws FeedReadException;
	
	
	/**
	 * query user outbox by pagination search
	 * @param userId	
	 * @param start	position of the first feed, from 0
	 * @param end	position of the last feed, inclusive
	 * @return
	 * @throws FeedReadException
	 */
	public MsgPage queryUOutboxFeedsByUserId(Long userId,int start,int end) throws FeedReadException;
	
	/**
	 * query user outbox feeds of specified type
	 * @param userId		user id
	 * @param type			feed type
	 * @param start		position of the first feed, from 0
	 * @param end		position of the last feed, inclusive
	 * @return
	 * @throws FeedReadException
	 */
	public MsgPage queryUOutboxFeedsByUserIdAndType(Long userId, Integer type, int start,int end)throws FeedReadException;
	
	
	/**
	 * Number of feeds the user has not read yet. It has no page arguments.
	 */
	public int getUnReadFeedNumber(long userId);
	
	
	/**
	 * find the creater id of this feed 
	 * @param feedId feed id
	 * @return user id
	 */
	public long getCreaterId(long feedId);
}
