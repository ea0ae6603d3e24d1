package com.calvono.feed.service.filteration;

import com.calvono.common.model.Limit;
import com.calvono.common.pagination.PageResult;
import com.calvono.feed.dto.FollowedFeedFilerationDTO;
import com.calvono.feed.dto.UserZoneFeedFilterationDTO;
import com.calvono.feed.model.FeedFilteration;

import java.util.List;

/**
 * Reads and saves feed filterations for followed users and for zones.
 */
public interface IRemoteUserFilterationService {

	public void saveFollowedFilterations(List<FeedFilteration> filterations);
    
    public void saveZoneFilteration(List<FeedFilteration> filterations);
    
    /**
     * The key and value arrays are read as pairs, entry by entry. The saved followed filterations
     * are returned.
     */
    public List<FollowedFeedFilerationDTO> saveAndGetFollowedFilterations(long userId,String[] keyArray,String[] valArray);

    /**
     * Saves the zone filterations given by key, typeArray and valArray, then returns one page of
     * them.
     */
    public PageResult<UserZoneFeedFilterationDTO> saveAndGetZoneFilterationList(long userId, long[] key, int[] typeArray, int[] valArray, Limit limit);
	
	/**
	 * query the user zone feed filteration info
	 * @param userId user id
	 * @param limit  pagination info
	 * @return pagination user zone filteration data
	 */
	public PageResult<UserZoneFeedFilterationDTO> queryZoneFeedFilterations(long userId, Limit limit);
	
	/**
	 * find the followed feed filteration
	 * @param userId user id
	 * @return followed feed filteration list
	 */
	public List<FollowedFeedFilerationDTO> queryFollowedFeedFilteration(long userId);

	/**
	 * create user's default followed feed filteration
	 * @param userId user id
	 * @return user's default followed feed filteration
	 */
	public List<FeedFilteration> createDefaultFollowedFilterations(long userId);

	/**
	 * query single user zone feed filteration
	 * @param userId user id
	 * @param zoneId zone id
	 * @return user zone filteration
	 */
	public FeedFilteration queryZoneFeedFilteration(long userId, long zoneId);

	/**
	 * zone owner update the zone feed filteration
	 * @param maintainerId owner id
	 * @param zoneId zone id
	 * @param filterationType new feed filteration setting
	 */
	public void saveZoneFeedFilteraton(long maintainerId, long zoneId, int filterationType);

	/**
	 * each user set his zone feed filteration
	 * @param userId user id
	 * @param zoneId zone id
	 * @param filterationType new feed filteration setting
	 */
	public void saveZoneFeedFilterationByZid(long userId, long zoneId, int filterationType);
}
