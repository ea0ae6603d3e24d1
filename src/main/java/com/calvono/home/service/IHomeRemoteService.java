/*
 * Declares a paged lookup of recommended zones for a user, by offset and limit.
 */
package com.calvono.home.service;

import com.calvono.zone.model.Zone;

import java.util.List;

public interface IHomeRemoteService {	
	public List<Zone> getRecommendZoneList(long uid, int offset, int limit);
}
