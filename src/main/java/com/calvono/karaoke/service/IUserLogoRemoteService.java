/*
 * Declares one call that sets a logo string for a user id.
 */
package com.calvono.karaoke.service;

public interface IUserLogoRemoteService {
	/**
	 * 更用户的logo引用
	 */
	void setUserRefLogo(long uid, String logo);
}
