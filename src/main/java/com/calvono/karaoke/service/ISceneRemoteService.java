package com.calvono.karaoke.service;

import com.calvono.karaoke.common.SceneException;
import com.calvono.karaoke.model.Scene;

import java.util.List;
import java.util.Map;

/**
 * Remote service for scenes: loading, saving, fixed (front) rooms, additions and review.
 */
public interface ISceneRemoteService {
	/**
	 * 从数据库里获取一个场景并写缓存
	 * @param scene
	 */
	public void transferData(Scene scene);
	
	/**
	 * 通过两个属性判断此场景是否已是房间
	 * @param scene
	 */
	public void saveScene(Scene scene) throws SceneException;

	/**
	 * Saves the scene the same way as saveScene but leaves out the Cpp step its name refers to.
	 */
	public void saveSceneWithoutCpp(Scene scene) throws SceneException;
	/**
	 * 根据主键ID获得场景对象
	 * 
	 * @param id
	 *            主键
	 * @return 场景对象
	 */
	public Scene getSceneById(final Long id);

	/**
	 * 获取所有前置房间ID
	 * 
	 * @return List<Long> 前置房间ID列表
	 */
	public List<Long> listFixedScene();

	/**
	 * 根据房间ID增加前置房间
	 * 
	 * @param id
	 * @return
	 */
	public void addFixedScene(final long id);

	/**
	 * 根据房间ID删除前置房间
	 * 
	 * @param id
	 * @return
	 */
	public void removeFixedScene(final long id);

	/**
	 * 返回所有公开的场景
	 * 
	 * @return
	 */
	public List<Scene> getAllPublicScenes();

	/**
	 * 一次取出多个场景ID
	 * 
	 * @param ids
	 * @return
	 */
	public Map<Long, Scene> getMultiSceneByIds(final List<Long> ids);

	/**
	 * 获取场景id和栏目id得到该栏目的场景
	 * 
	 * @param id
	 * @param categoryId
	 * @return
	 */
	public List<Scene> getMultiSceneByIdAndCategoryId(Long id, Long categoryId);

	/**
	 * 根据房间id更新房间类型
	 * 
	 * @param sceneId
	 * @param name
	 * @param value
	 */
	public void setAddition(final long sceneId, final String name, final Integer value);

	/**
	 * Removes every addition stored for the scene.
	 */
	public void removeAddition(final long sceneId);

	/**
	 * Returns the int value stored for one named addition of the scene.
	 */
	public int getAddition(final long sceneId, final String name);

	/**
	 * Returns all additions of the scene, keyed by name.
	 */
	public Map<String, Integer> getAdditions(final long sceneId);

	/**
	 * 返回所有场景信息并且写入缓存
	 * 
	 * @return Map<Long, Scene> 场景集合,没有则放回空集合
	 */
	public Map<Long, Scene> getAllVideoScene();
	
	/**
	 * 根据传入的状态修改对应场景的审核状态
	 * @param sceneId
	 * @param status
	 * @return
	 */
	public int authenticateVideo(final long sceneId, final int status);
	
	/**
	 * 审核逻辑，如果是原来的审核不通过，就改成已审核，否则改成为审核
	 * 
	 * @param id
	 *            主键
	 * @return 审核状态 0 服务器异常 1 审核成功 -1 参数有误，无对应场景 -2
	 * 
	 */
	public int authenticateStage(final long id, final boolean isStage);
	
	/**
	 * 判断对应的场景id是否为公共场景
	 * 
	 * @param sceneId
	 *            场景id
	 * @return boolean
	 */
	public boolean checkScenePublic(final Long sceneId);

	/**
	 * 根据场景id判断该场景是否存在
	 * 
	 * @param sceneId
	 *            场景id
	 * @return boolean
	 */
	public boolean checkSceneExist(final Long sceneId);
	
	/**
	 * 创建新场景
	 * 
	 * @param ownerId
	 *            场景所有者ID
	 * @param sceneName
	 *            场景名
	 * @return boolean 成功返回true
	 */
	public boolean createScene(final long ownerId, final String sceneName, final long categoryId,
			final String description, final boolean isPublic, final int width,Integer height,String coverImg);
	
	/**
	 * @param ownerId
	 *            场景所有者ID
	 * @return List<Scene> 场景列表，如果没有场景，则返回一个空的列表
	 */
	public List<Scene> getScenesByOwnerId(final long ownerId);
	
	/**
	 * Returns one page of scenes that have an uploaded logo in the given category.
	 */
	public List<Scene> queryUploadedLogoScene(int category, int pageNo);
	
	/**
	 * Counts scenes with an uploaded logo, so callers can page through queryUploadedLogoScene.
	 */
	public int countLogo();

}
