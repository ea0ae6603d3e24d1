/*
 * Checks that JackSonSerializer.toList turns a JSON array into a list of SubContent beans filled
 * from each object's subId and targetName.
 */
package com.calvono.common.serialization.json;

import static org.junit.Assert.assertEquals;

import com.calvono.feed.data.content.sub.SubContent;

import java.util.List;

import org.junit.Test;

public class JackSonSerializerTest {

	@Test
	public void toListGivesElementsOfTheAskedClass() throws Exception {
		List<SubContent> list = new JackSonSerializer().toList("[{\"subId\":3,\"targetName\":\"t\"}]", SubContent.class);
		assertEquals(3, list.get(0).getSubId());
		assertEquals("t", list.get(0).getTargetName());
	}
}
