/*
 * Declares one remote call that takes a KickVedioUserDto and returns a KickVedioUserDto.
 */
package com.calvono.karaoke.service;

import com.calvono.karaoke.model.KickVedioUserDto;

public interface IKickVedioUserRemoteService {
	/**
	 * 禁止用户与视频场景连线
	 * @param kickVedioUserDto
	 * @return
	 */
	public KickVedioUserDto kickVedioUser(KickVedioUserDto kickVedioUserDto);
}
