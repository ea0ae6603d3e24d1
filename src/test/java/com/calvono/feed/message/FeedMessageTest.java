/*
 * Builds each feed message type and checks either the IllegalArgumentException text it is refused
 * with or the platform type, platform id and content map it carries. Builders check their fields
 * at buildEnd or buildPrimeEnd; a few checks fire earlier, at a single build call or a static
 * lookup. The carries helper reads getContentMap once and compares the listed key and value pairs
 * against it.
 */
package com.calvono.feed.message;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import com.calvono.feed.message.app.CreatePasteMessage;
import com.calvono.feed.message.app.CreateTopicMessage;
import com.calvono.feed.message.app.CreateVoteMessage;
import com.calvono.feed.message.app.DoVoteMessage;
import com.calvono.feed.message.app.ForwardMessage;
import com.calvono.feed.message.app.ForwardPasteMessage;
import com.calvono.feed.message.app.ForwardTopicMessage;
import com.calvono.feed.message.app.ForwardVoteMessage;
import com.calvono.feed.message.app.PrimeAppMessage;
import com.calvono.feed.message.app.builder.CreateVoteMessageBuilder;
import com.calvono.feed.message.group.CreateQunMessage;
import com.calvono.feed.message.group.DismissQunMessage;
import com.calvono.feed.message.group.PromoteMessage;
import com.calvono.feed.message.sub.BatchSubMessage;
import com.calvono.feed.message.sub.SubMessage;
import com.calvono.feed.message.sub.UnSubMessage;
import com.calvono.feed.message.type.AppNatureType;
import com.calvono.feed.message.type.PromotionType;
import com.calvono.feed.message.type.SubType;
import com.calvono.zone.common.ZoneRole;

import java.util.Map;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class FeedMessageTest {

	/**
	 * Checks both that building throws IllegalArgumentException and its exact message.
	 */
	private static void refused(String message, ThrowingRunnable build) {
		assertEquals(message, assertThrows(IllegalArgumentException.class, build).getMessage());
	}

	@Test
	public void buildersRefuseIncompleteMessages() {
		// No app content id was set, so the builder reports its default of -1.
		refused("Illegal app record id: -1", () -> ForwardTopicMessage.getBuilder().buildCreateUid(1).buildIsToAllFan(true).buildEnd());
		refused("illegal creater uid: -2", () -> ForwardVoteMessage.getBuilder().buildAppCotentId(1).buildCreateUid(-2)
				.buildIsToAllFan(true).buildEnd());
		// Sending to all fans and also adding a fan is refused.
		refused("User forward to all fans, so he is not allowed to spcify fans!", () -> ForwardPasteMessage.getBuilder()
				.buildAppCotentId(1).buildIsToAllFan(true).buildAddFan(3).buildEnd());
		// Leaving out both all fans and any qun or fan target is also refused.
		refused("Qun id or fan id array is null or emtpy, no target to forward", () -> ForwardPasteMessage.getBuilder()
				.buildAppCotentId(1).buildEnd());
		// A target type set without a target id is refused with the id's default of -1.
		refused("illegal attach target id: -1", () -> CreateTopicMessage.getBuilder().buildAttachTargetType("zone").buildEnd());
		// Setting the type on the message directly skips the builder's string lookup, so the
		// invalid -3 is caught only at buildEnd.
		refused("illegal attach target type: -3", () -> {
			CreateVoteMessage vote = new CreateVoteMessage();
			vote.setAttachTargetType(-3);
			new CreateVoteMessageBuilder(vote).buildAttachTargetId(7).buildEnd();
		});
		refused("Create an app must not be forward type!", () -> CreatePasteMessage.getBuilder().buildAttachTargetId(7)
				.buildAppNatureType(AppNatureType.FORWARD).buildEnd());
		refused("illegal attach target id: -1", () -> PrimeAppMessage.getBuilder().buildAppDefCode("topic").buildPrimeEnd());
		// An unknown app code is refused at buildAppDefCode itself, before any end call.
		refused("Incorrect app code type", () -> PrimeAppMessage.getBuilder().buildAppDefCode("blog"));
		refused("Illegal sub type value: 3", () -> SubType.getPlatformType(3));
	}

	/** Checks the platform and the given content entries; a null value means the key is absent. */
	private static void carries(FeedMessage m, int platformType, long platformId, String... entries) {
		// Entries alternate key and expected value; the class name prefixes each failure message.
		Map<String, String> map = m.getContentMap();
		String name = m.getClass().getSimpleName();
		assertEquals(name, platformType, m.getPlatformType());
		assertEquals(name, platformId, m.getPlatformId());
		for (int i = 0; i < entries.length; i += 2) {
			if (entries[i + 1] == null) {
				assertFalse(name + " " + entries[i], map.containsKey(entries[i]));
			} else {
				assertEquals(name + " " + entries[i], entries[i + 1], map.get(entries[i]));
			}
		}
	}

	@Test
	public void appMessagesCarryTheirContent() {
		CreateTopicMessage topic = CreateTopicMessage.getBuilder().buildAppCotentId(33).buildCreateUid(33).buildCreateUname("u")
				.buildDigestPicUrl("p.jpg").buildAttachTargetType("zone").buildAttachTargetId(7).buildAttachTargetName("z")
				.buildParentTargetType("home").buildParentTargetId(9).buildZoneMemberRole(ZoneRole.manager).buildEnd();
		// The target type "zone" is stored as 1, and "home" (as in doVote) as 0; the platform type
		// and id follow the target type and id.
		assertEquals(1, topic.getAttachTargetType());
		// The logo URL comes from create uid 33, and the relative picture name is put under the
		// same id directory. The role manager is stored as "8".
		carries(topic, 1, 7, "createLogoUrl", "/110/000/0/50/33.jpg", "digestPicUrl", "/110/000/0/p.jpg", "appNatureType", "1",
				"attachTargetType", "1", "attachTargetId", "7", "attachTargetName", "z", "parentTaregetType", "0",
				"parentTaregetId", "9", "memberRole", "8", "createUname", "u");

		DoVoteMessage doVote = DoVoteMessage.getBuilder().buildAppCotentId(1).buildCreateUid(1).buildAttachTargetType("home")
				.buildAttachTargetId(1).buildEnd();
		// With no role given, memberRole is "-1"; with no parent, parentTaregetId is absent.
		carries(doVote, 0, 1, "attachTargetType", "0", "appNatureType", "1", "memberRole", "-1", "parentTaregetId", null);

		ForwardPasteMessage forward = ForwardPasteMessage.getBuilder().buildAppCotentId(5).buildCreateUid(1)
				.buildDigestPicUrl("http://x/p.jpg").buildOrignerId(4).buildOrignerName("o").buildComments("c").buildCommentsId(6)
				.buildAddQunForwardMessage(7, new ForwardMessage("z", 1)).buildEnd();
		// A forward has platform -1/-1 and appNatureType 2 (creates carry 1). Its absolute picture
		// URL is kept as given.
		carries(forward, -1, -1, "createLogoUrl", "/100/000/0/50/1.jpg", "digestPicUrl", "http://x/p.jpg", "appNatureType", "2",
				"orignerId", "4", "orignerName", "o", "comments", "c", "commentsId", "6");

		PrimeAppMessage prime = PrimeAppMessage.getBuilder().buildAppDefCode("repaste").buildOrignerId(4).buildCreateUid(1)
				.buildAttachTargetType("zone").buildAttachTargetId(33).buildPrimeEnd();
		assertEquals(2, prime.getMessageKey());
		assertEquals(1, prime.getCreateUid());
		// No originer name was set, so the map holds the string "null".
		carries(prime, 1, 33, "createLogoUrl", "/110/000/0/50/33.jpg", "appContentType", "2", "appOriginerId", "4",
				"appOriginerName", "null", "createUid", "1");
	}

	@Test
	public void subAndQunMessagesCarryTheirContent() {
		SubMessage subQun = new SubMessage();
		subQun.buildUserSubQun(1, "u", 7, "q");
		// Subscribing to a qun gives message key 2, platform type 1 and subType "2"; subscribing
		// to a user below gives platform 0 and subType "1".
		assertEquals(2, subQun.getMessageKey());
		carries(subQun, 1, 7, "subId", "1", "subName", "u", "subType", "2", "targetId", "7", "targetName", "q");
		SubMessage subUser = new SubMessage();
		subUser.buildUserSubUser(1, "u", 3, "v");
		carries(subUser, 0, 3, "subType", "1", "createLogoUrl", "/100/000/0/50/1.jpg");

		BatchSubMessage batch = new BatchSubMessage();
		batch.buildUserSubQun(1, "u", new long[] { 7, 8 }, new String[] { "a", "b" });
		assertEquals(1, batch.getPlatformType());
		assertArrayEquals(new long[] { 7, 8 }, batch.getPlatformIds());
		// A batch carries many ids, so asking for a single platform id throws.
		assertThrows(UnsupportedOperationException.class, () -> batch.getPlatformId());
		Map<String, String> batchMap = batch.getContentMap();
		// Batch target ids and names are joined with commas in order.
		assertEquals("7,8", batchMap.get("targetIds"));
		assertEquals("a,b", batchMap.get("targetName"));

		UnSubMessage unSub = new UnSubMessage();
		unSub.buildUserUnSubQun(1, 7);
		assertEquals(2, unSub.getMessageKey());
		carries(unSub, 1, 7);
		// An unsubscribe carries its platform but no content entries.
		assertEquals(0, unSub.getContentMap().size());

		// Creating a qun is filed under the creating user (platform 0, id 1), while a promotion is
		// filed under the qun (platform 1, id 7).
		carries(new CreateQunMessage(1, "u", 7, "q"), 0, 1, "uid", "1", "userName", "u", "qunId", "7", "qunName", "q",
				"createLogoUrl", "/100/000/0/50/1.jpg");
		PromoteMessage promote = new PromoteMessage(1, "u", 7, "q", PromotionType.VIP_VAL);
		assertEquals(2, promote.getMessageKey());
		carries(promote, 1, 7, "uid", "1", "userName", "u", "qunId", "7", "qunName", "q", "promoteType", "2");

		DismissQunMessage dismiss = new DismissQunMessage();
		dismiss.setQunId(7);
		assertEquals(1, dismiss.getPlatformType());
		// A dismiss message gives its platform type, but its content map throws.
		assertThrows(UnsupportedOperationException.class, () -> dismiss.getContentMap());
	}
}
