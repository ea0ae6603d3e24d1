/*
 * Checks that logo paths are the id's directory hierarchy followed by the file, and that a null or
 * empty file name gives an empty string.
 */
package com.calvono.feed.helper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LogoHelperTest {

	@Test
	public void logoPathsAreTheIdsHierarchyDirectoryThenTheFile() {
		assertEquals("/110/000/0/50/33.jpg", LogoHelper.getLogoPicByUid(33));
		assertEquals("/v01/000/0/50/1055.jpg", LogoHelper.getLogoPicByZid(1055));
		assertEquals("/110/000/0/a.png", LogoHelper.getPicById(33, "a.png"));
		assertEquals("", LogoHelper.getPicById(33, null));
		assertEquals("", LogoHelper.getPicById(33, ""));
	}
}
