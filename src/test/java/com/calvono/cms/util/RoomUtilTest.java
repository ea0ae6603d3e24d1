/*
 * Tests converting user ids to room ids and back, hex formatting, and parsing room id strings,
 * including malformed input.
 */
package com.calvono.cms.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.calvono.common.exception.i18n.BusinessException;

import org.junit.Test;

public class RoomUtilTest {

	@Test
	public void convertsBetweenUserIdsAndRoomIds() {
		long room = RoomUtil.userToRoom(5);
		// For user 5 the room id is 0x0300000000000005. It formats as sixteen hex digits with the
		// leading zero kept.
		assertEquals(0x0300000000000005L, room);
		assertEquals(5, RoomUtil.roomToUser(room));
		assertEquals("0300000000000005", RoomUtil.toHexString(room));
		assertEquals(Long.valueOf(room), RoomUtil.parseRoomId("0300000000000005"));
		// The bare user id "5" parses to the same room as the full hex form. An empty string gives
		// null instead of throwing.
		assertEquals(Long.valueOf(room), RoomUtil.parseRoomId("5"));
		assertNull(RoomUtil.parseRoomId(""));
	}

	@Test
	public void badInputIsABusinessException() {
		for (String bad : new String[] { "12x", "zz00000000000000" }) {
			try {
				RoomUtil.parseRoomId(bad);
				fail(bad);
			} catch (BusinessException e) {
				// Malformed input must surface as a BusinessException whose message wraps the
				// input, as in param_bind_error[12x].
				assertEquals("param_bind_error[" + bad + "]", e.getMessage());
			}
		}
	}
}
