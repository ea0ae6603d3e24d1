/*
 * Runs PictureService against a temporary folder, writing real image files and reading them back
 * with ImageIO. Files go under base/type/id-path/id.jpg or id-w-h.jpg, and URLs mirror that path
 * under the web path. Refusals are checked through the PictureException message code. IdTran is
 * checked directly for how ids are split into directory levels.
 */
package com.calvono.karaoke.so.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import com.calvono.common.model.CutParam;
import com.calvono.karaoke.exception.PictureException;
import com.calvono.karaoke.so.IPictureService.Type;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.mock.web.MockMultipartFile;

public class PictureServiceTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private PictureService service;
	private String base;

	@Before
	public void setUp() {
		// A new temporary root for each test, so files from one test never reach another.
		base = tmp.getRoot().getPath();
		service = new PictureService();
		service.setPicFilePath(base);
		service.setPicWebPath("http://pic.example");
	}

	private static byte[] png(int w, int h) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", out);
		return out.toByteArray();
	}

	private static BufferedImage read(String file) throws IOException {
		return ImageIO.read(new File(file));
	}

	@Test
	public void storesCutsReducesAndCopiesPicturesUnderIdPaths() throws Exception {
		char s = File.separatorChar;
		// The upper-case .PNG name is accepted, yet the stored file ends in .jpg.
		service.uploadLogo(33, Type.room, new MockMultipartFile("logo", "a.PNG", "image/png", png(80, 60)));
		String big = service.getFile(33, Type.room);
		// Room ids are split into five directory levels, user ids (below) into three.
		assertEquals(base + s + "room" + s + "110" + s + "000" + s + "000" + s + "000" + s + "0" + s + "33.jpg", big);
		assertEquals(80, read(big).getWidth());
		assertEquals("http://pic.example/room/110/000/000/000/0/33.jpg", service.getUrl(33, Type.room));
		// A width and height add "-50-40" to the file name.
		assertEquals("http://pic.example/user/110/000/0/33-50-40.jpg", service.getUrl(33, Type.user, 50, 40));
		assertEquals("http://pic.example/user/110/000/0/x.gif", service.getUrl(33, "x.gif", Type.user));

		CutParam cut = new CutParam();
		cut.setOw(160);
		cut.setOh(120);
		cut.setX(10);
		cut.setY(20);
		cut.setW(50);
		cut.setH(40);
		service.cutLogo(33, Type.room, big, cut);
		// The cut result is stored under the cut's w and h, 50 by 40.
		BufferedImage cutImg = read(service.getFile(33, Type.room, 50, 40));
		assertEquals(50, cutImg.getWidth());
		assertEquals(40, cutImg.getHeight());

		// Reduces to 20 by 15 and stores the result under that size.
		service.reduceLogo(big, 33, Type.room, 20, 15);
		assertEquals(15, read(service.getFile(33, Type.room, 20, 15)).getHeight());

		// copyTo and flashUploadLogo both write the plain id.jpg file for the new id and type.
		service.copyTo(big, 7, Type.user);
		assertEquals(80, read(service.getFile(7, Type.user)).getWidth());
		service.flashUploadLogo(8, Type.onMike, new ByteArrayInputStream(png(3, 3)));
		assertEquals(3, read(service.getFile(8, Type.onMike)).getWidth());
	}

	private static void assertRefused(String code, Runnable job) {
		assertEquals(code, assertThrows(PictureException.class, job::run).getMsgCode());
	}

	@Test
	public void refusesWrongSizeOrTypeAndFailedImageWork() throws Exception {
		byte[] img = png(4, 4);
		// One byte over 2 MiB is refused as a size error.
		assertRefused("logo.size.error", () -> service.uploadLogo(1, Type.user, new MockMultipartFile("f", "a.png", null, new byte[2 * 1024 * 1024 + 1])));
		// Valid PNG bytes under a .txt name are refused as a system error, as are non-image bytes
		// under a .png name.
		assertRefused("logo.system.error", () -> service.uploadLogo(1, Type.user, new MockMultipartFile("f", "a.txt", null, img)));
		assertRefused("logo.system.error", () -> service.uploadLogo(1, Type.user, new MockMultipartFile("f", "a.png", null, "text".getBytes())));
		// A null file is ignored: nothing is thrown and nothing is written.
		service.uploadLogo(1, Type.user, null);
		assertFalse(new File(service.getFile(1, Type.user)).exists());

		String missing = new File(base, "missing.png").getPath();
		// A missing source file makes cut, reduce and copy each fail with its own code.
		assertRefused("logo.cut.error", () -> service.cutLogo(1, Type.user, missing, new CutParam()));
		assertRefused("logo.reduce.error", () -> service.reduceLogo(missing, 1, Type.user, 10, 10));
		assertRefused("logo.copy.error", () -> service.copyTo(missing, 1, Type.user));
	}

	@Test
	public void idPathsTakeFourteenBitsALevelAndEndUnsigned() {
		// 16384 is 2 to the 14th, so adding it to 33 changes only the middle level compared with
		// 33's own path 110/000/0.
		assertEquals("110/100/0", IdTran.tran(16384 + 33, 3, '/'));
		// With two levels, the last one holds the remaining bits unsigned: 1125899906842623 is 2
		// to the 50th minus 1, the 50 bits left of 64 after one 14-bit level.
		assertEquals("vvf/1125899906842623", IdTran.tran(-1, 2, '/'));
		// With one level, the id is returned as its signed decimal.
		assertEquals("-5", IdTran.tran(-5, 1, '/'));
	}
}
