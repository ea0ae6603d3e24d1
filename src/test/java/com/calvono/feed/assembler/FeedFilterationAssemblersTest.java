/*
 * Loads the feed Spring context once and takes three assemblers from it as beans. Each one turns a
 * filter row into a form DTO whose value is "id_n", and turns the submitted values back into rows
 * for a user or zone id. The fields helpers print id, owner id, msgType and operationType as one
 * line for comparison.
 */
package com.calvono.feed.assembler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calvono.feed.dto.FollowedFeedFilerationDTO;
import com.calvono.feed.dto.UserZoneFeedFilterationDTO;
import com.calvono.feed.dto.ZoneFeedFilterationDTO;
import com.calvono.feed.model.FeedFilteration;
import com.calvono.feed.model.ZoneFeedFilteration;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

public class FeedFilterationAssemblersTest {

	private static GenericXmlApplicationContext context;

	@BeforeClass
	public static void load() {
		// The context is built once for the class and closed after it.
		context = new GenericXmlApplicationContext("classpath:feed/feed-context.xml");
	}

	@AfterClass
	public static void close() {
		context.close();
	}

	private static FeedFilteration row(long id, int msgType, int opType) {
		FeedFilteration row = new FeedFilteration();
		row.setId(id);
		row.setMsgType(msgType);
		row.setOperationType(opType);
		return row;
	}

	private static String fields(FeedFilteration f) {
		return f.getId() + " " + f.getUid() + " " + f.getMsgType() + " " + f.getOperationType();
	}

	private static String fields(ZoneFeedFilteration f) {
		return f.getId() + " " + f.getZid() + " " + f.getMsgType() + " " + f.getOperationType();
	}

	@Test
	public void followedRowsBecomeFormValuesAndBack() {
		FollowedFeedFilterationDTOAssembler assembler = context.getBean(FollowedFeedFilterationDTOAssembler.class);
		// The DTO value pairs the row id with the number passed in (0), not with the row's
		// msgType.
		FollowedFeedFilerationDTO join = assembler.toDTO(row(42, 1, 1), 0);
		assertTrue(join.isChecked());
		assertEquals("42_0", join.getIdAndOpTypeVal());
		assertFalse(assembler.toDTO(row(43, 2, 0), 2).isChecked());

		// From "42_1" and "43_2", the number after the underscore becomes msgType. The checked
		// value 42 gets operationType 2 and the unchecked 43 gets 0, both for uid 9.
		List<FeedFilteration> rows = assembler.toModel(9, new String[] { "42_1" }, new String[] { "42_1", "43_2" });
		assertEquals(2, rows.size());
		assertEquals("42 9 1 2", fields(rows.get(0)));
		assertEquals("43 9 2 0", fields(rows.get(1)));
		// A null checked array leaves every row unchecked, so operationType is 0.
		assertEquals("42 9 1 0", fields(assembler.toModel(9, null, new String[] { "42_0" }).get(0)));
	}

	@Test
	public void zoneRowsBecomeFormValuesAndBackSkippingUnknownSeqs() {
		ZoneFeedFilterationDTOAssembler assembler = context.getBean(ZoneFeedFilterationDTOAssembler.class);
		ZoneFeedFilteration row = new ZoneFeedFilteration();
		row.setId(7L);
		row.setMsgType(1);
		row.setOperationType(4);
		// A row with operationType 4 shows as checked; after the change to 0 below, the same row
		// shows unchecked.
		ZoneFeedFilterationDTO dto = assembler.toDTO(row, 1);
		assertTrue(dto.isChecked());
		assertEquals("7_1", dto.getIdAndOpTypeVal());
		row.setOperationType(0);
		assertFalse(assembler.toDTO(row, 1).isChecked());

		// The suffixes 9 (for 8_9 and 10_9) yield no row, even if checked. 7_1 keeps msgType 1
		// with operationType 4, and 9_3 becomes msgType 28 with operationType 0.
		List<ZoneFeedFilteration> rows = assembler.toModel(70, new String[] { "7_1", "8_9" },
				new String[] { "7_1", "8_9", "9_3", "10_9" });
		assertEquals(2, rows.size());
		assertEquals("7 70 1 4", fields(rows.get(0)));
		assertEquals("9 70 28 0", fields(rows.get(1)));
	}

	@Test
	public void userZoneRowCarriesItsOperationTypeBothWays() {
		UserZoneFeedFilterationDTOAssembler assembler = context.getBean(UserZoneFeedFilterationDTOAssembler.class);
		UserZoneFeedFilterationDTO dto = assembler.toDTO(row(5, 1, 4), "qun7");
		assertEquals("5 4 qun7", dto.getId() + " " + dto.getOpTypeVal() + " " + dto.getPlatformName());
		// The arguments (9, 4, 5) become uid 9, operationType 4 and id 5, with msgType 0.
		assertEquals("5 9 0 4", fields(assembler.toModel(9, 4, 5)));
	}
}
