/*
 * Each writer resolves new File(dir, name) and delegates to commons-io, which creates missing
 * parent directories and overwrites an existing file. An IOException is logged and turned into
 * false, while any other exception propagates.
 */
package com.calvono.common.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.FileUtils;

/**
 * 把流、字节或文件写到dir目录下的name文件,目录不存在时创建
 */
public class FileUtil {

	private static final Logger log = Logger.getLogger(FileUtil.class);

	public static boolean writeStreamToFile(String dir, String name, InputStream in) {
		try {
			// The caller still owns the stream here and decides when to close it.
			FileUtils.copyInputStreamToFile(in, new File(dir, name));
			return true;
		} catch (IOException e) {
			log.error(e, e);
			return false;
		}
	}

	public static boolean writeByteArrayToFile(String dir, String name, byte[] data) {
		try {
			FileUtils.writeByteArrayToFile(new File(dir, name), data);
			return true;
		} catch (IOException e) {
			log.error(e, e);
			return false;
		}
	}

	public static boolean writeFileToFile(String dir, String name, File src) {
		try {
			// Copying a file onto itself makes commons-io throw IOException, so the result is
			// false.
			FileUtils.copyFile(src, new File(dir, name));
			return true;
		} catch (IOException e) {
			log.error(e, e);
			return false;
		}
	}
}
