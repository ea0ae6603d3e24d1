package com.calvono.karaoke.so;

import com.calvono.common.model.CutParam;

import java.io.InputStream;

import org.springframework.web.multipart.MultipartFile;

/**
 * Stores pictures on disk under hashed id directories and builds their file paths and URLs.
 */
public interface IPictureService {
	/**
	 * Each constant gives the directory name for its kind of picture and how many path segments
	 * the id is split into.
	 */
	public enum Type {
		/**
		 * User and on-mike pictures use 3 id segments; room and stage pictures use 5, which gives
		 * deeper directory trees.
		 */
		user("user", 3), onMike("onmike", 3),largeOnMike("largeonmike", 3), room("room", 5), largeRoom(
				"largeroom", 5), stageSmall("stageSmall", 5), stageLarge(
				"stageLarge", 5);
		private String path;
		/**
		 * Default used only by the one-argument constructor; every constant passes its own count.
		 */
		private int idSplitCount = 3;

		private Type(String path) {
			this.path = path;
		}

		private Type(String path, int idSplitCount) {
			this.path = path;
			this.idSplitCount = idSplitCount;
		}

		public String getPath() {
			return path;
		}

		public int getIdSplitCount() {
			return idSplitCount;
		}
	}

	/**
	 * 以二进制流形式上传图片
	 */
	void flashUploadLogo(long id, Type type, InputStream logo);

	/**
	 * 以图片形式上传
	 */
	void uploadLogo(long id, Type type, MultipartFile logo);

	/**
	 * 裁剪图片
	 */
	void cutLogo(long id, Type type, String srcFile, CutParam cutParam);

	/**
	 * 减小图片
	 */
	void reduceLogo(String srcFile, long id, Type type, int width, int height);

	/**
	 * 拷贝图片
	 */
	void copyTo(String srcFile, long id, Type type);

	/**
	 * 获取小图完整路径(id-w-h.jpg)
	 * 
	 * @param id
	 * @param type
	 * @param width
	 * @param height
	 * @return
	 */
	String getFile(long id, Type type, int width, int height);

	/**
	 * 获取大图完整路径(id.jpg)
	 * 
	 * @param id
	 * @param type
	 * @return
	 */
	String getFile(long id, Type type);

	/**
	 * 获取小图http路径(id-w-h.jpg)
	 * 
	 * @param id
	 * @param type
	 * @param width
	 * @param height
	 * @return
	 */
	String getUrl(long id, Type type, int width, int height);

	/**
	 * 获取大图http路径(id.jpg)
	 * 
	 * @param id
	 * @param type
	 * @return
	 */
	String getUrl(long id, Type type);

	// 以下接口是针对其他少数情况下的 id和name映射关系不变的情况
	/**
	 * 获取完整路径
	 */
	String getFile(long id, String fileName, Type type);

	/**
	 * 获取url路径
	 */
	String getUrl(long id, String fileName, Type type);
}
