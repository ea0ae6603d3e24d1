/*
 * Declares one batch query that maps a list of scene ids to SceneVideoStateDTO entries.
 */
package com.calvono.karaoke.service;

import com.calvono.karaoke.model.SceneVideoStateDTO;

import java.util.List;

public interface ISceneInfoQueryRemoteService {

	/**
	 * 根据场景id列表获取场景信息列表
	 * 
	 * @param list
	 *            场景id列表
	 * @return SceneVideoStateDTO列表
	 */
	public List<SceneVideoStateDTO> getSceneInfoBase(List<Long> list);
}
