/*
 * Checks uploaded images, writes resized or cropped JPEG copies to disk, and builds web paths for
 * id-based image folders. validationImage looks at an upload's size, suffix and whether its bytes
 * decode. cutImage and reduceImage both read a source file and stretch it through scale onto an
 * RGB canvas of the requested size. They then hand the result to write, which creates the folders
 * and encodes JPEG. I/O errors in validationImage, and any exception in the other two, are logged
 * and turned into 0 or false.
 */
package com.calvono.common.util;

import com.calvono.karaoke.so.impl.IdTran;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.springframework.web.multipart.MultipartFile;

/**
 * 图片的校验、裁剪、缩放和路径
 */
public class ImageUtil {

	private static final Logger log = Logger.getLogger(ImageUtil.class);

	/**
	 * 校验上传的图片
	 * 
	 * @return 1:合格,-2:超过maxSize字节,0:类型不对或系统错误
	 */
	public static int validationImage(String suffixRegex, int maxSize, MultipartFile file) {
		try {
			// The size check runs first, so an oversized file returns -2 even when its type is
			// also wrong.
			if (file.getSize() > maxSize) {
				return -2;
			}
			// String.valueOf turns a null name into "null". With no dot, lastIndexOf gives -1 and
			// the whole name becomes the suffix, so "photo" is matched as "photo".
			String name = String.valueOf(file.getOriginalFilename());
			String suffix = name.substring(name.lastIndexOf('.') + 1);
			// Both tests must pass: a file named x.jpg whose bytes ImageIO cannot decode still
			// returns 0. The || skips decoding when the suffix already fails.
			if (!Pattern.compile(suffixRegex, Pattern.CASE_INSENSITIVE).matcher(suffix).matches()
					|| ImageIO.read(new ByteArrayInputStream(file.getBytes())) == null) {
				return 0;
			}
			return 1;
		} catch (IOException e) {
			log.error(e, e);
			return 0;
		}
	}

	/**
	 * 原图缩放到ow*oh后,从(x,y)裁剪w*h,存为dir下的name
	 */
	public static boolean cutImage(String src, String dir, String name, int ow, int oh, int x, int y, int w, int h) {
		try {
			// The crop rectangle is in the coordinates of the scaled ow*oh image, not the
			// original. If x+w or y+h falls outside it, getSubimage throws, and the catch returns
			// false.
			BufferedImage shown = scale(ImageIO.read(new File(src)), ow, oh);
			return write(shown.getSubimage(x, y, w, h), dir, name);
		} catch (Exception e) {
			log.error(e, e);
			return false;
		}
	}

	/**
	 * 原图缩放到w*h,存为dir下的name
	 */
	public static boolean reduceImage(String src, String dir, String name, int w, int h) {
		try {
			return write(scale(ImageIO.read(new File(src)), w, h), dir, name);
		} catch (Exception e) {
			log.error(e, e);
			return false;
		}
	}

	/**
	 * id的分层目录(与图片存储同一算法),如33得到/110/000/0/
	 */
	public static String generateHierarchyImageWebPath(long id) {
		return IdTran.appendHierarchyPath(id, 3, '/', new StringBuilder().append('/')).append('/').toString();
	}

	/**
	 * id的分层目录下size尺寸的子目录,如33得到/110/000/0/50/
	 */
	public static String generateHierarchyImageWebPath(long id, int size) {
		return generateHierarchyImageWebPath(id) + size + '/';
	}

	/**
	 * 站内的图片路径(不是http或https的完整地址)
	 */
	public static boolean isInternalUrl(String url) {
		return url != null && !url.matches("(?i)^https?://.*");
	}

	/**
	 * Stretches img to exactly w*h with bilinear interpolation and ignores aspect ratio.
	 * TYPE_INT_RGB drops any alpha channel.
	 */
	private static BufferedImage scale(BufferedImage img, int w, int h) {
		BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = out.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		g.drawImage(img, 0, 0, w, h, null);
		g.dispose();
		return out;
	}

	private static boolean write(BufferedImage img, String dir, String name) throws IOException {
		File dest = new File(dir, name);
		// Missing folders are created before encoding. ImageIO.write returns false when no
		// registered writer takes the image, and that false is returned to the caller.
		dest.getParentFile().mkdirs();
		return ImageIO.write(img, "jpg", dest);
	}
}
