/*
 * Stores, crops, shrinks and copies image files in a directory tree built from each id and Type,
 * and returns the matching disk paths and web URLs. Each method builds its location through the
 * same two steps, getPath and getFileName, so a file written by uploadLogo, flashUploadLogo or
 * copyTo is found by getFile(id, type), and one written by cutLogo or reduceLogo is found by
 * getFile(id, type, w, h). picFilePath and picWebPath must be set through their setters before any
 * call, because every path begins with one of them. A write that fails is raised as a
 * PictureException that carries a message key.
 */
package com.calvono.karaoke.so.impl;

import com.calvono.common.model.CutParam;
import com.calvono.common.util.FileUtil;
import com.calvono.common.util.ImageUtil;
import com.calvono.common.util.Logger;
import com.calvono.karaoke.exception.PictureException;
import com.calvono.karaoke.so.IPictureService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.springframework.web.multipart.MultipartFile;

public class PictureService implements IPictureService {
	private static final String JPG = ".jpg";
	/**
	 * Root on disk for files; it is joined with File.separatorChar.
	 */
	private String picFilePath;
	/**
	 * Root for the URLs that are returned; it is joined with '/'.
	 */
	private String picWebPath;
	private static final char webSeparatorChar = '/';

	/**
	 * Writes the stream to id.jpg in the same place as uploadLogo, without the image validation
	 * that uploadLogo runs.
	 */
	public void flashUploadLogo(long id, Type type, InputStream logo) {
		String fileName = getFileName(id);
		String destDir = getPath(picFilePath, id, type, File.separatorChar);
		FileUtil.writeStreamToFile(destDir, fileName, logo);
	}

	/**
	 * A null logo does nothing and throws nothing. Only results -2 and 0 from validation stop the
	 * upload; any other result goes on to the write.
	 */
	public void uploadLogo(long id, Type type, MultipartFile logo) {
		if (logo != null) {
			int result = ImageUtil.validationImage(logoSuffix, logoSize, logo);
			switch (result) {
			case -2:
				throw new PictureException("logo.size.error");
			case 0:
				throw new PictureException("logo.system.error");
			}
		}
		if (logo != null) {
			try {
				String fileName = getFileName(id);
				String destDir = getPath(picFilePath, id, type,
						File.separatorChar);
				if (!FileUtil.writeByteArrayToFile(destDir, fileName, logo.getBytes())) {
					throw new PictureException("logo.upload.error");
				}
			} catch (IOException e) {
				log.error(e, e);
				throw new PictureException("logo.upload.error");
			}
		}
	}

	private static final Logger log = Logger.getLogger(PictureService.class);
	private static final String logoSuffix = "jpg|gif|png|jpeg|bmp";
	/**
	 * 2,097,152 bytes, passed to ImageUtil.validationImage as its size argument.
	 */
	private static final int logoSize = 1024 * 1024 * 2;

	/**
	 * Names the output file after cutParam's w and h, so that getFile(id, type, w, h) with those
	 * values finds the cut image.
	 */
	public void cutLogo(long id, Type type, String srcFile, CutParam cutParam) {
		String destDir = getPath(picFilePath, id, type, File.separatorChar);
		String fileName = getFileName(id, cutParam.getW(), cutParam.getH());
		if (!ImageUtil.cutImage(srcFile, destDir, fileName, cutParam.getOw(),
				cutParam.getOh(), cutParam.getX(), cutParam.getY(), cutParam
						.getW(), cutParam.getH())) {
			throw new PictureException("logo.cut.error");
		}
	}

	/**
	 * Writes to id-width-height.jpg, so a single id can keep several reduced sizes next to its
	 * full-size id.jpg.
	 */
	public void reduceLogo(String srcFile, long id, Type type, int width,
			int height) {
		String destDir = getPath(picFilePath, id, type, File.separatorChar);
		String fileName = getFileName(id, width, height);
		if (!ImageUtil.reduceImage(srcFile, destDir, fileName, width, height)) {
			throw new PictureException("logo.reduce.error");
		}
	}

	public void copyTo(String srcFile, long id, Type type) {
		String destDir = getPath(picFilePath, id, type, File.separatorChar);
		String fileName = getFileName(id);
		if (!FileUtil.writeFileToFile(destDir, fileName, new File(srcFile))) {
			throw new PictureException("logo.copy.error");
		}
	}

	public String getFile(long id, Type type, int width, int height) {
		String destDir = getPath(picFilePath, id, type, File.separatorChar);
		String fileName = getFileName(id, width, height);
		return new StringBuilder(destDir).append(fileName).toString();
	}

	public String getUrl(long id, Type type, int width, int height) {
		String destDir = getPath(picWebPath, id, type, webSeparatorChar);
		String fileName = getFileName(id, width, height);
		return new StringBuilder(destDir).append(fileName).toString();
	}

	public String getFile(long id, Type type) {
		String destDir = getPath(picFilePath, id, type, File.separatorChar);
		String fileName = getFileName(id);
		return new StringBuilder(destDir).append(fileName).toString();
	}

	public String getUrl(long id, Type type) {
		String destDir = getPath(picWebPath, id, type, webSeparatorChar);
		String fileName = getFileName(id);
		return new StringBuilder(destDir).append(fileName).toString();
	}

	/**
	 * For file names that the caller supplies; only the directory comes from the id and type.
	 */
	public String getFile(long id, String fileName, Type type) {
		String destDir = getPath(picFilePath, id, type, File.separatorChar);
		return new StringBuilder(destDir).append(fileName).toString();
	}

	public String getUrl(long id, String fileName, Type type) {
		String destDir = getPath(picWebPath, id, type, webSeparatorChar);
		return new StringBuilder(destDir).append(fileName).toString();
	}

	/**
	 * For example, id 1000, width 100, height 80 gives "1000-100-80.jpg".
	 */
	private static String getFileName(long id, int width, int height) {
		return new StringBuilder().append(id).append('-').append(width).append(
				'-').append(height).append(JPG).toString();
	}

	public static String getFileName(long id) {
		return new StringBuilder().append(id).append(JPG).toString();
	}

	/**
	 * For example, basePath "/pics", Type.user (split count 3), id 1000 and sep '/' give
	 * "/pics/user/8v0/000/0/". The trailing separator lets callers append the file name directly.
	 */
	private static String getPath(String basePath, long id, Type type, char sep) {
		StringBuilder sb = new StringBuilder().append(basePath).append(sep)
				.append(type.getPath()).append(sep);
		return IdTran.appendHierarchyPath(id, type.getIdSplitCount(), sep, sb)
				.append(sep).toString();
	}

	public void setPicFilePath(String picFilePath) {
		this.picFilePath = picFilePath;
	}

	public void setPicWebPath(String picWebPath) {
		this.picWebPath = picWebPath;
	}

}
