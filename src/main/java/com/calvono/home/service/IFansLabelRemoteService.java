/*
 * Declares one remote operation that creates the default fan labels for a user id.
 */
package com.calvono.home.service;

public interface IFansLabelRemoteService {
	public void createDefaultFansLabel(long uid);
}
