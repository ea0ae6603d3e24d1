package com.calvono.feed.service;

import java.util.Date;

/**
 * Removes one feed from a user inbox or a zone inbox.
 */
public interface IRemoteFeedCleanService {
	/**
	 * delete a feed from user feed inbox
	 * @param userId user id
	 * @param feedId feed id
	 * @param type		inbox should delete the feed of specified type
	 * @param publishTime  publish time of the deleted feed
	 * @return result invoke result
	 */
	public boolean removeFromUInbox(Long userId,Long feedId,Integer type, Date publishTime);
	
	/**
	 * delete a feed from zone feed inbox
	 * @param zoneId zone id
	 * @param feedId feed id
	 * @param type	 inbox should delete the feed of specified type
	 * @param publishTime  publish time of the deleted feed
	 * @return result invoke result
	 */
	public boolean removeFromZInbox(Long zoneId,Long feedId,Integer type,Date publishTime);
		
}
