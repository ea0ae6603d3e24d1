/*
 * Declares tag lookups for one user id or for a list of user ids.
 */
package com.calvono.home.service;

import java.util.List;
import java.util.Map;

public interface IUserTagRemoteService {
	public String[] showTags(long uid);
	
	public Map<Long, String[]> showMultiUserTags(List<Long> uids);
}
