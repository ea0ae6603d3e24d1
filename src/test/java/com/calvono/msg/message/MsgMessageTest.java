/*
 * Checks that each notification message class, built straight from its constructor arguments,
 * reports the right sub-type, parent message type, receiver ids and content map. It also checks
 * that the SubMsgType and MsgNotify enums agree with each other. The carries helper does the
 * checks for one message; the second test walks every enum constant.
 */
package com.calvono.msg.message;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.calvono.msg.common.MsgNotify;
import com.calvono.msg.common.MsgType;
import com.calvono.msg.common.SubMsgType;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;

public class MsgMessageTest {

	/** The sub-type, its message type, the receivers, and exactly the content entries besides createTime. */
	private static void carries(MsgMessage m, SubMsgType subMsgType, Long[] receivers, String... entries) {
		// The class name labels every assertion, so a failure names the message that broke.
		String name = m.getClass().getSimpleName();
		assertSame(name, subMsgType, m.getSubMsgType());
		assertSame(name, subMsgType.getMsgType(), m.getMsgType());
		assertArrayEquals(name, receivers, m.getReceiverIds());
		Map<String, String> map = m.getContentMap();
		// createTime is taken out before the count below because its value is the build time; it
		// only has to have the shape yyyy-MM-dd HH:mm:ss.
		assertTrue(name, map.remove("createTime").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
		// entries holds key and value pairs, so six strings mean three expected entries; any extra
		// key left in the map fails here.
		assertEquals(name, entries.length / 2, map.size());
		for (int i = 0; i < entries.length; i += 2) {
			assertEquals(name + " " + entries[i], entries[i + 1], map.get(entries[i]));
		}
	}

	@Test
	public void notificationMessagesCarryTheirSubTypeReceiversAndContent() {
		Long[] one = { 9L };
		// The two ContentMsgMessage calls differ only in the seventh to ninth arguments: all zero
		// gives a COMMENT of type 1, nonzero gives a REPLY of type 2. With no entries passed,
		// their content must hold nothing besides createTime.
		ContentMsgMessage comment = new ContentMsgMessage(9, "t", "tt", "topic", 5, 6, 0, 0, 0, "r");
		carries(comment, SubMsgType.COMMENT, one);
		assertEquals(1, comment.getType());
		ContentMsgMessage reply = new ContentMsgMessage(9, "t", "tt", "topic", 5, 6, 3, 4, 8, "r");
		carries(reply, SubMsgType.REPLY, one);
		assertEquals(2, reply.getType());
		carries(new AppFavorMsgMessage(9, 5, "t", 6, "vote", 7), SubMsgType.APP_FAVOR, one, "appContentId", "5", "appTitle", "t",
				"appCreateUid", "6", "appDefCode", "vote", "favorUid", "7");
		carries(new ApproveMemberMsgMessage(9, 5, true), SubMsgType.APPROVE_MEMBER, one, "qunId", "5", "approve", "true");
		carries(new ChangeManagerMsgMessage(9, 5, "normal", "manager"), SubMsgType.CHANGE_MANAGER, one, "qunId", "5", "oldRole",
				"normal", "newRole", "manager");
		carries(new ChargeMsgMessage(9, 50, 3), SubMsgType.CHARGE, one, "nalibi", "50", "chargerId", "3");
		carries(new InviteJoinQunMsgMessage(9, 5, "hi", 3), SubMsgType.INVITE_JOIN_QUN, one, "qunId", "5", "inviteWord", "hi",
				"invitorId", "3");
		carries(new JoinQunApplyMsgMessage(9, 5, "pls", 3), SubMsgType.JOIN_APPLY, one, "qunId", "5", "applyWord", "pls",
				"applyUid", "3");
		carries(new NewMemberMsgMessage(9, 3, 5), SubMsgType.NEW_MEMBER, one, "memberId", "3", "qunId", "5");
		carries(new RemoveMemberMsgMessage(9, 5), SubMsgType.REMOVE_MEMBER, one, "qunId", "5");
		// RemoveZoneMsgMessage and SubMsgMessage take their receivers as trailing arguments, so
		// both ids 9 and 10 must come back in that order.
		carries(new RemoveZoneMsgMessage(5, "q", 3, 9L, 10L), SubMsgType.REMOVE_ZONE, new Long[] { 9L, 10L }, "qunId", "5",
				"qunName", "q", "qunMasterId", "3");
		carries(new SubMsgMessage(3, 9L, 10L), SubMsgType.SUB, new Long[] { 9L, 10L }, "subUid", "3");
		carries(new ZoneAppDelMsgMessage(9, 5, 6, "t", 7, "topic"), SubMsgType.ZONE_APP_DELETE, one, "qunId", "5", "appContentId",
				"6", "appTitle", "t", "appCreateUid", "7", "appDefCode", "topic");
		carries(new ZoneAppPrimMsgMessage(9, 5, 6, "t", 7, "topic"), SubMsgType.ZONE_APP_PRIM, one, "qunId", "5", "appContentId",
				"6", "appTitle", "t", "appCreateUid", "7", "appDefCode", "topic");
	}

	@Test
	public void subTypesAreFoundByMsgTypeAndValueAndEachHasOneNotify() {
		// Lookup needs the message type and the value together: value 1 means COMMENT, SHORT or
		// SUB depending on the type, and an unknown pair gives null.
		assertSame(SubMsgType.COMMENT, SubMsgType.getSubMsgType(MsgType.CONTENT_MSG, 1));
		assertSame(SubMsgType.SHORT, SubMsgType.getSubMsgType(MsgType.SHORT_MSG, 1));
		assertSame(SubMsgType.SUB, SubMsgType.getSubMsgType(MsgType.SYS_MSG, 1));
		assertNull(SubMsgType.getSubMsgType(MsgType.SHORT_MSG, 2));
		// The list for CONTENT_MSG must hold exactly COMMENT and REPLY, in this order.
		assertEquals(Arrays.asList(SubMsgType.COMMENT, SubMsgType.REPLY), SubMsgType.getSubMsgTypeList(MsgType.CONTENT_MSG));
		// Every sub-type must be listed by exactly one MsgNotify, and that notify must have the
		// same message type; a sub-type listed twice or never fails the count check.
		for (SubMsgType subMsgType : SubMsgType.values()) {
			int notifies = 0;
			for (MsgNotify notify : MsgNotify.values()) {
				if (Arrays.asList(notify.getSubMsgTypes()).contains(subMsgType)) {
					notifies++;
					assertSame(subMsgType.name(), subMsgType.getMsgType(), notify.getMsgType());
				}
			}
			assertEquals(subMsgType.name(), 1, notifies);
		}
	}
}
