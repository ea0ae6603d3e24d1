/*
 * Makes sure a path names a directory, creating it together with any missing parents, and reports
 * failure as an IOException that carries the absolute path.
 */
package com.calvono.common.util;

import java.io.File;
import java.io.IOException;

/***
 * 文件辅助类
 */
public class FileUtils {

    /**
     * 创建目录
     * @param path
     * @return
     * @throws IOException
     */
    public static File createDir(String path) throws IOException {
        File dir = new File(path);
        checkDir(dir);
        return dir;
    }

    /**
     * 判断dir是否存在并且是否是目录。否则抛出异常
     * @param dir
     * @throws IOException
     */
    public static void checkDir(File dir) throws IOException {
        if (!dir.exists()) {
            // mkdirs also creates missing parent directories; a false return is turned into an
            // IOException.
            if (!dir.mkdirs()) {
                throw new IOException("Cannot create directory: " + dir.getAbsolutePath());
            }
        } else if (!dir.isDirectory()) {
            // An existing regular file at the path is an error and is left untouched.
            throw new IOException("Found regular file where directory expected: " + dir.getAbsolutePath());
        }
    }
}
