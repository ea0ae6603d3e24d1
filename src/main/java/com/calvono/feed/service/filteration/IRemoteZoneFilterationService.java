package com.calvono.feed.service.filteration;

import com.calvono.feed.dto.ZoneFeedFilterationDTO;
import com.calvono.feed.model.ZoneFeedFilteration;

import java.util.List;

/**
 * Feed filteration settings that belong to a zone.
 */
public interface IRemoteZoneFilterationService {
	
	/**
	 * create default filterations
     * @param zoneId
	 * @return feed filterations
	 */
	public List<ZoneFeedFilteration> createDefaultFilterations(long zoneId);
	
	/**
	 * query zone feed filterations
	 * @param zoneId
	 * @return feed filterations
	 */
	public List<ZoneFeedFilterationDTO> queryFeedFilterations(long zoneId);
	
	/**
	 * save and return zone feed filterations
	 * @param zoneId
	 * @param filterationKey
	 * @param filterationVal
	 * @return feed filterations
	 */
	public List<ZoneFeedFilterationDTO> saveAndGetFilterations(long zoneId,String[] filterationKey, String[] filterationVal);

}
