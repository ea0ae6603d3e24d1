/*
 * Declares one remote call that takes a BanSenceDto query and returns a BanSenceDto.
 */
package com.calvono.karaoke.service;

import com.calvono.karaoke.model.BanSenceDto;

public interface IBanSenceRemoteService {
	
	public BanSenceDto banSence(BanSenceDto queryBanSenceDto);
	
}
