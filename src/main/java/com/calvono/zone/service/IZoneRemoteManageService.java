/*
 * Declares one call that modifies a zone's square id by an Integer type and returns a boolean.
 */
package com.calvono.zone.service;

public interface IZoneRemoteManageService {
	public boolean modifySquareId(Long zoneId,Integer type);
}
