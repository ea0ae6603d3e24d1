/*
 * Exercises shared web helpers: input validation that reports failures as UserInputFormatException
 * messages, the small quoted answers for Ajax calls, and IPv4 conversions. It also covers
 * ViewUtil, which looks up user and zone names and logos through the Spring context held by
 * SpringUtil. The last test installs its own context and puts the previous one back afterward.
 */
package com.calvono.web.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

import com.calvono.common.UserInputFormatException;
import com.calvono.common.net.IPAddressUtil;
import com.calvono.common.util.AjaxUtils;
import com.calvono.common.util.NetUtil;
import com.calvono.common.util.SpringUtil;
import com.calvono.common.util.ValidationUtil;
import com.calvono.profile.model.UserBasicInfo;
import com.calvono.profile.service.InMemoryUserProfileService;
import com.calvono.zone.service.InMemoryZoneQueryService;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.GenericXmlApplicationContext;

public class WebAndValidationUtilTest {

	/**
	 * Runs a check that must fail and returns its user-facing message, so tests can compare the
	 * exact Chinese text.
	 */
	private static String refusal(ThrowingRunnable check) {
		return assertThrows(UserInputFormatException.class, check).getMessage();
	}

	@Test
	public void validationChecksLengthsFilesAndLoginNames() throws Exception {
		// A Chinese character counts as two, so 中文 has length 4 and fits bounds of 4 to 4; in the
		// messages the limit is halved, so a maximum of 4 reads as 2 characters.
		ValidationUtil.lengthBetween("中文", 4, 4, null);
		assertEquals("标题超过字数限制,最多2个字", refusal(() -> ValidationUtil.lengthBetween("中文字", 1, 4, "标题")));
		// Input of only spaces counts as empty, and a null label falls back to 内容.
		assertEquals("内容不能为空", refusal(() -> ValidationUtil.lengthBetween("  ", 1, 10, "内容")));
		assertEquals("内容太少,最少2个字", refusal(() -> ValidationUtil.lengthBetween("a", 4, 10, null)));
		// Sizes show in whole units: a maximum of 2M plus 9 bytes reads as 2M, and a minimum of
		// 1024 reads as 1K.
		assertEquals("您上传的文件太大,请不要大于2M个字节", refusal(() -> ValidationUtil.fileSizeBetween(3 << 20, 1024, (2 << 20) + 9)));
		assertEquals("您上传的文件太小,请不要小于1K个字节", refusal(() -> ValidationUtil.fileSizeBetween(10, 1024, 2048)));
		ValidationUtil.isImageFile("a.jpeg");
		// a.jpeg passes while a.JPG is refused.
		refusal(() -> ValidationUtil.isImageFile("a.JPG"));

		assertTrue(ValidationUtil.isEmail("a.b-c@mail.x-y.com"));
		// A leading space, a missing domain or a blank string fails the email check.
		assertFalse(ValidationUtil.isEmail(" a@x.com") || ValidationUtil.isEmail("a@") || ValidationUtil.isEmail(" "));
		// Accounts must start with a letter and run from 4 to 16 characters: abc, a 17-character
		// name and one starting with a digit all fail.
		assertTrue(ValidationUtil.isAccount("abcd") && ValidationUtil.isAccount("a234567890123456"));
		assertFalse(ValidationUtil.isAccount("1abc") || ValidationUtil.isAccount("abc") || ValidationUtil.isAccount("a2345678901234567"));
		assertTrue(ValidationUtil.isNaliEmail("x@staff-mail.example"));
		assertFalse(ValidationUtil.isNaliEmail("x@y.com") || ValidationUtil.isNaliEmail("staff-mail.example"));
	}

	@Test
	public void ajaxAnswersAndIpConversions() {
		assertEquals("{error:true,errorText:'不行'}", AjaxUtils.getErrorResponse("不行"));
		assertEquals("{error:false,text:'ok'}", AjaxUtils.getSuccessResponse("ok"));
		// Single quotes and backslashes in the text get a backslash before them, so the quoted
		// value stays intact.
		assertEquals("{error:true,errorText:'it\\'s a\\\\b'}", AjaxUtils.getErrorResponse("it's a\\b"));
		assertEquals("{error:false,text:'it\\'s'}", AjaxUtils.getSuccessResponse("it's"));

		// The int is read high byte first: 21·2^24 + 39·2^16 + 99·2^8 + 219 = 354903003.
		assertEquals("21.39.99.219", NetUtil.translateIp(354903003));
		byte[] addr = { (byte) 192, (byte) 168, 1, (byte) 200 };
		assertArrayEquals(addr, IPAddressUtil.getAddress(IPAddressUtil.getAddress(addr)));
		assertEquals("192.168.1.200", NetUtil.translateIp(IPAddressUtil.getAddressAsLong(addr)));
	}

	@Test
	public void viewUtilLooksUpNamesAndLogosInTheApplicationContext() {
		// The current context is saved first and restored in finally, where ctx is also closed, so
		// later tests see the context they had.
		ApplicationContext old = SpringUtil.getApplicationContext();
		GenericXmlApplicationContext ctx = new GenericXmlApplicationContext("classpath:feed/feed-context.xml");
		UserBasicInfo tom = new UserBasicInfo();
		tom.setNickname("Tom");
		// The in-memory services come from the XML context and are filled before any lookup: user
		// 12's nickname, user 5's logo, and zone 7's name and logo.
		ctx.getBean(InMemoryUserProfileService.class).putUserBasicInfo(12, tom);
		ctx.getBean(InMemoryUserProfileService.class).putLogoPic(5, "a.jpg");
		ctx.getBean(InMemoryZoneQueryService.class).putName(7, "qun7");
		ctx.getBean(InMemoryZoneQueryService.class).putLogo(7, "z.png");
		try {
			SpringUtil.setApplicationContext(null);
			// With no context set, ViewUtil throws a RuntimeException rather than returning null.
			assertThrows(RuntimeException.class, () -> ViewUtil.name("12"));
			SpringUtil.setApplicationContext(ctx);
			assertEquals("Tom", ViewUtil.name("12"));
			assertEquals("/500/000/0/50/a.jpg", ViewUtil.userImageUrl("5", 50));
			assertEquals("qun7", ViewUtil.zoneName("7"));
			assertEquals("/700/000/0/50/z.png", ViewUtil.zoneLogo("7", 50));
			// Ids that are not plain digits give null for names and the empty string for image
			// URLs.
			assertNull(ViewUtil.name("$uid"));
			assertNull(ViewUtil.zoneName("-7"));
			assertEquals("", ViewUtil.userImageUrl("", 50));
			assertEquals("", ViewUtil.zoneLogo("7a", 1));
		} finally {
			SpringUtil.setApplicationContext(old);
			ctx.close();
		}
	}
}
