/*
 * Declares how EmceeVideoAuth records are read (all of them, by user id, or by scene id) and
 * saved; saveAuth reports 1 or 0.
 */
package com.calvono.karaoke.service;

import com.calvono.karaoke.model.EmceeVideoAuth;

import java.util.List;

public interface IEmceeVideoAuthService {
	public List<EmceeVideoAuth> queryAllAuth();

	public List<EmceeVideoAuth> queryAuthByUid(long uid);

	public EmceeVideoAuth queryAuthBySceneId(long sceneId);

	/**
	 * @return 1表示成功，0表示失败
	 */
	public int saveAuth(EmceeVideoAuth auth);
}
