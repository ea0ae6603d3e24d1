/*
 * Covers a mix of small domain helpers: the record summary format, cache key names, day offsets,
 * serialization of record views, the ad cookie format and invite URLs. It also covers zone
 * permissions by visitor role, vote permission codes, and how accounts are shown from passports
 * and third-party logins. Each test builds plain objects and checks the strings or flags they
 * return.
 */
package com.calvono.zone.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

import com.calvono.ad.AdCookie;
import com.calvono.ad.AdType;
import com.calvono.app.common.CacheKeyGenerator;
import com.calvono.app.util.RecordSummaryParser;
import com.calvono.app.view.AppRecordView;
import com.calvono.app.view.DateTimeView;
import com.calvono.authorize.bean.ThirdpartyNameEnum;
import com.calvono.authorize.util.ThirdpartyUtil;
import com.calvono.passport.model.Passport;
import com.calvono.pay.common.AccountFormat;
import com.calvono.zone.model.Zone;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Date;

import org.junit.Test;

public class DomainHelpersTest {

	@Test
	public void summariesKeysAndRecordViews() throws Exception {
		// Each field is written followed by the 0x11 separator, with null written as empty, so c,
		// null, v, null gives c, separator, separator, v, separator.
		String summary = RecordSummaryParser.assembleSummary("c", null, "v", null);
		assertEquals("c\u0011\u0011v\u0011", summary);
		// Parsing drops the trailing empty field and gives three parts; null input gives an empty
		// array.
		assertArrayEquals(new String[] { "c", "", "v" }, RecordSummaryParser.parseSummary(summary));
		assertEquals(0, RecordSummaryParser.parseSummary(null).length);

		assertEquals("appContent_3_forwardCount", CacheKeyGenerator.generateAppForwardCountKey(3));
		assertEquals("topic_7_replyCount", CacheKeyGenerator.generateReplyCountKey("topic", 7));

		// Offsets are counted from now: one day back is yesterday, and three days back has no
		// label.
		long now = System.currentTimeMillis();
		assertEquals("today", new DateTimeView(new Date(now)).getOffsetDay());
		assertEquals("yesterday", new DateTimeView(new Date(now - 86400000L)).getOffsetDay());
		assertNull(new DateTimeView(new Date(now - 3 * 86400000L)).getOffsetDay());

		AppRecordView view = new AppRecordView();
		view.setContent("内容");
		view.setDateTimeView(new DateTimeView(new Date(now)));
		// The view makes a round trip through Java serialization; the text set with setContent
		// comes back through getTopicContent, and the date view still works.
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new ObjectOutputStream(bytes).writeObject(view);
		AppRecordView back = (AppRecordView) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertEquals("内容", back.getTopicContent());
		assertEquals("today", back.getDateTimeView().getOffsetDay());
	}

	@Test
	public void adCookiesAndTypesAndInviteUrls() {
		// An empty ad id is written as -1 and a null field as empty text, giving four
		// comma-separated fields.
		assertEquals("-1,baidu,kw,", new AdCookie("", "baidu", "kw", null).toCookie());
		// With a real ad id, only that id is written.
		assertEquals("42", new AdCookie("42", "b", null, null).toCookie());
		// Reading splits on commas and keeps the empty third field; blank input gives null.
		AdCookie read = AdCookie.toBean("-1,baidu,,http://a.example");
		assertEquals("-1 baidu  http://a.example", read.getAdTid() + " " + read.getSrc() + " " + read.getContent() + " " + read.getFromUrl());
		assertNull(AdCookie.toBean(" "));

		// Ad type codes are case sensitive.
		assertTrue(AdType.isValid("dh"));
		assertFalse(AdType.isValid("DH"));
		assertEquals("http://club.example/invite/icode_u1", URLBuilder.buildInviteUrl("http://club.example", "u1"));
	}

	private static Zone zone(String shareModel) {
		Zone z = new Zone();
		z.setShareModel(shareModel);
		return z;
	}

	@Test
	public void zonePermissionsFollowTheVisitorRank() {
		// In a private zone a normal member reads and edits or deletes only items of uid 5, its
		// own; a manager deletes others' items but cannot edit them; only the master manages the
		// zone.
		Zone closed = zone(Constants.SHARE_MODEL_PRIVATE);
		ZonePermissionJudge member = new ZonePermissionJudge(closed, 5L, Constants.ROLE_CODE_NORMAL);
		assertTrue(member.canReadZone() && member.isZoneMember() && member.canDelete(5L) && member.canEdit(5L));
		assertFalse(member.canManageZone() || member.canDelete(6L) || member.canDelete() || member.isZoneVip());
		ZonePermissionJudge manager = new ZonePermissionJudge(closed, 5L, Constants.ROLE_CODE_MANAGER);
		assertTrue(manager.canDelete(6L) && manager.canLock() && manager.isZoneManager());
		assertFalse(manager.canEdit(6L) || manager.isZoneMaster());
		assertTrue(new ZonePermissionJudge(closed, 5L, Constants.ROLE_CODE_MASTER).canManageZone());

		// A null uid makes the visitor UNLOGIN_USER whatever role code is given, and such a
		// visitor cannot read a private zone.
		ZonePermissionJudge outsider = new ZonePermissionJudge(closed, null, Constants.ROLE_CODE_MASTER);
		assertEquals(ZoneVisiter.UNLOGIN_USER, outsider.getRole());
		assertFalse(outsider.canReadZone() || outsider.canDelete(1L) || outsider.canEdit(1L));
		// A logged-in user with a blank role code is LOGIN_USER; with no share model set the zone
		// is readable, though the user is not a member.
		ZonePermissionJudge visitor = new ZonePermissionJudge(zone(null), 5L, " ");
		assertEquals(ZoneVisiter.LOGIN_USER, visitor.getRole());
		assertTrue(visitor.canReadZone() && !visitor.isZoneMember());
		// An unknown role code such as 3 is refused by the constructor, and a blank one by
		// ZoneRole.parse.
		assertThrows(IllegalArgumentException.class, () -> new ZonePermissionJudge(closed, 5L, "3"));

		assertEquals(ZoneRole.manager, ZoneRole.parse(Constants.ROLE_CODE_MANAGER));
		assertThrows(IllegalArgumentException.class, () -> ZoneRole.parse(" "));
	}

	@Test
	public void votePermissionsFromOneCodeOrSummedParts() {
		// ALLOW_ALL_MEMBER_USER gives the value 1100 and admits creator, member and VIP but not a
		// plain logged-in user; canVoteBy takes the role as a constant or as its name.
		VotePermission members = new VotePermission(new int[] { VotePermission.ALLOW_ALL_MEMBER_USER });
		assertEquals(1100, members.getPermIntValue());
		assertTrue(members.canVoteBy(ZoneVisiter.CREATER) && members.canVoteBy(ZoneVisiter.MEMBER) && members.canVoteBy("VIP"));
		assertFalse(members.canVoteBy(ZoneVisiter.LOGIN_USER));
		assertTrue(new VotePermission(VotePermission.ALLOW_ALL_USER).canVoteBy("UNLOGIN_USER"));

		// The app version adds its parts, 1000 plus ALL_LOGIN_USER giving 1010, which admits VIP,
		// manager and LOGIN_USER but not MEMBER or UNLOGIN_USER.
		com.calvono.app.common.VotePermission app = new com.calvono.app.common.VotePermission(new int[] { 1000,
				com.calvono.app.common.VotePermission.ALL_LOGIN_USER });
		assertEquals(1010, app.getPermIntValue());
		assertTrue(app.canVoteBy(ZoneVisiter.VIP) && app.canVoteBy("LOGIN_USER") && app.canVoteBy(ZoneVisiter.MANAGER));
		assertFalse(app.canVoteBy(ZoneVisiter.MEMBER) || app.canVoteBy(ZoneVisiter.UNLOGIN_USER));
	}

	/**
	 * The beauty-number flag is set exactly when a number is given.
	 */
	private static Passport passport(long uid, String email, String account, Long number) {
		Passport p = new Passport();
		p.setUid(uid);
		p.setEmail(email);
		p.setAccount(account);
		p.setBeautyNumber(number != null);
		p.setNumberAccount(number);
		return p;
	}

	@Test
	public void accountsShownFromPassportsAndThirdparties() {
		// uid 0 shows as 系统 whatever the email; a valid email and the account are joined by a
		// slash, and an invalid email such as a@ leaves just the account.
		assertEquals("系统", AccountFormat.getShowAccount(passport(0, "a@x.com", null, null)));
		assertEquals("a@x.com/abcd", AccountFormat.getShowAccount(passport(5, "a@x.com", "abcd", null)));
		assertEquals("abcd", AccountFormat.getShowAccount(passport(5, "a@", "abcd", null)));

		// getOneAccount prefers the email, then the beauty number, and gives the empty string when
		// it has neither.
		assertEquals("a@x.com", AccountFormat.getOneAccount(passport(5, "a@x.com", "abcd", 88888L)));
		assertEquals("88888", AccountFormat.getOneAccount(passport(5, null, null, 88888L)));
		assertEquals("", AccountFormat.getOneAccount(passport(5, null, null, null)));

		// A third-party id becomes a prefixed mail-style account; an empty id gives null.
		assertEquals("fiveone_abc@fiveone.com", ThirdpartyUtil.generateAccount(ThirdpartyNameEnum.FIVEONE, "abc"));
		assertNull(ThirdpartyUtil.generateAccount(ThirdpartyNameEnum.FIVEONE, ""));
	}
}
