package com.calvono.karaoke.service;

import com.calvono.karaoke.model.Picture;
import com.calvono.karaoke.model.Scene;

import java.util.List;

/**
 * Remote service for pictures, room logos and stage images, and the file paths and URLs that point
 * to them.
 */
public interface IRoomLogoRemoteService {
	/**
	 * 加载一个图片对象
	 */
	Picture getPicture(long pictureId, int pictureType);

	/**
	 * 根据图片所属种类，图片所属分类，查找该分类下的所有图片
	 */
	List<Picture> findPicturesByCategoryId(int pictureType, int categoryId);

	/**
	 * 保存一个图片对象
	 */
	void mergePicture(Picture picture);

	/**
	 * 根据图片所属种类，图片id列表，查找该图片列表下的所有图片
	 */
	public List<Picture> findPicturesByIdList(List<Long> idList, int pictureType);

	/**
	 * 获得小logo的新图片的名字
	 * 
	 * @param sceneId
	 *            图片的id
	 * @return
	 */
	public String getLogoName(long sceneId);

	/**
	 * 根据房间id得到房间大logo图片路径
	 * 
	 * @param sceneId
	 * @return 图片的路径
	 */
	public String getLargeLogoUrlById(long sceneId);

	/**
	 * 根据源文件和场景id减小logo的大小
	 * 
	 * @param srcLogoFile
	 *            源文件的路径
	 * @param sceneId
	 *            场景名称
	 */
	public void reduceLargeAndSmallLogo(String srcLogoFile, Long sceneId);

	/**
	 * 根据id来获取舞台的大小图的全路径
	 * 
	 * @param id
	 * @return
	 */
	public String getStageLargePicFullUrl(long id);

	/**
	 * 根据id获得舞台小图的全路径
	 * 
	 * @param id
	 * @return
	 */
	public String getStageSmallPicFullUrl(long id);

	/**
	 * 根据房间id获得大图的相对路径
	 * 
	 * @return
	 */
	public String getStageLargePicUrl(long lhId);

	/**
	 * 根据房间id获取小图的相对路径
	 * 
	 * @param lhId
	 * @return
	 */
	public String getStageSmallPicUrl(long lhId);

	/**
	 * 获取所有logo图的全路径
	 * 
	 * @param lhId
	 * @return
	 */
	public String getLogoFullUrl(long lhId);

	/**
	 * 获得id的logo或者上传的logo图的所有场景
	 * 
	 * @param type
	 * @return
	 */
	public List<Scene> getUploadedLogoSceneWithFullUrl(int category, int type);

	/**
	 * 根据id获得logo图相对路径，logo图包括小图
	 * 
	 * @param lhId
	 * @return
	 */
	public String getLogoUrlById(long lhId);
	/**
	 * 更新资源版本号
	 * @param version
	 */
	void updateVersion(String version);
}
