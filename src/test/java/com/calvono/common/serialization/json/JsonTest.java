/*
 * Compares two JSON helpers on Zone beans and maps. By default JackSonSerializer writes null
 * properties; made with true, it leaves null bean properties out but still writes null map values.
 * The static JSONManager reads single values by name with type conversion and converts text to
 * beans and maps; for text that does not parse it returns null, false or an empty map instead of
 * throwing.
 */
package com.calvono.common.serialization.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.calvono.common.util.JSONManager;
import com.calvono.zone.model.Zone;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class JsonTest {

	/**
	 * The expected JSON strings assume a Zone made here writes exactly the properties id and
	 * shareModel.
	 */
	private static Zone zone(Long id, String shareModel) {
		Zone z = new Zone();
		z.setId(id);
		z.setShareModel(shareModel);
		return z;
	}

	@Test
	public void jacksonWritesAndReadsBeansAndMapsWithNulls() throws Exception {
		JackSonSerializer all = new JackSonSerializer();
		String json = all.toString(zone(7L, null));
		assertEquals("{\"id\":7,\"shareModel\":null}", json);
		assertEquals(Long.valueOf(7), all.toBean(json, Zone.class).getId());
		// Truncated input raises this package's JsonParseException.
		assertThrows(JsonParseException.class, () -> all.toBean("{\"id\":", Zone.class));
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		map.put("a", 1);
		map.put("b", null);
		assertEquals("{\"a\":1,\"b\":null}", all.toString(map));
		Map<String, Object> read = all.toMap("{\"a\":1,\"b\":null,\"c\":[1]}");
		// A JSON integer comes back as an Integer, and a null value still has its key.
		assertEquals(1, read.get("a"));
		assertTrue(read.containsKey("b"));
	}

	@Test
	public void jacksonNotNullLeavesNullBeanPropertiesOut() throws Exception {
		JackSonSerializer notNull = new JackSonSerializer(true);
		assertEquals("{\"id\":7}", notNull.toString(zone(7L, null)));
		// The not-null setting does not drop null map values.
		assertEquals("{\"a\":null}", notNull.toString(Collections.singletonMap("a", null)));
		assertNull(notNull.toBean("{\"id\":7}", Zone.class).getShareModel());
	}

	@Test
	public void jsonManagerReadsValuesByNameAndFillsBeans() {
		String src = "{\"id\":12,\"s\":\"12\",\"f\":1.9,\"b\":\"TRUE\",\"n\":null,\"shareModel\":\"1\"}";
		assertEquals(12, JSONManager.getValueByName(src, "id"));
		assertNull(JSONManager.getValueByName(src, "n"));
		// The text "12" is converted to 12, and below 1.9 is cut to 1 rather than rounded.
		assertEquals(Integer.valueOf(12), JSONManager.getIntegerValueByName(src, "s"));
		assertEquals(Integer.valueOf(1), JSONManager.getIntegerValueByName(src, "f"));
		// Upper-case "TRUE" is read as true.
		assertEquals(Boolean.TRUE, JSONManager.getBooleanValueByName(src, "b"));
		// A key whose value is null still counts as a property.
		assertTrue(JSONManager.hasProperty(src, "n"));
		assertNull(JSONManager.newJSONObject("not json"));

		Zone z = JSONManager.convertToBean(src, Zone.class);
		assertEquals(Long.valueOf(12), z.getId());
		assertEquals("1", z.getShareModel());
		String json = JSONManager.convertToString(zone(3L, "0"));
		assertEquals(Long.valueOf(3), JSONManager.getLongValueByName(json, "id"));
		// Each value of the outer object is converted to the given class.
		Map<String, Zone> zones = JSONManager.converToMap("{\"x\":" + json + "}", Zone.class);
		assertEquals("0", zones.get("x").getShareModel());
		// Without a class, values of any kind are kept, so the number and the array give 2
		// entries.
		assertEquals(2, JSONManager.converToMap("{\"x\":1,\"y\":[]}").size());
	}

	@Test
	public void jsonManagerGivesNothingForTextThatDoesNotParse() {
		assertNull(JSONManager.getValueByName("not json", "id"));
		assertNull(JSONManager.getLongValueByName("not json", "id"));
		assertFalse(JSONManager.hasProperty("not json", "id"));
		assertTrue(JSONManager.converToMap("not json").isEmpty());
		assertTrue(JSONManager.converToMap("not json", Zone.class).isEmpty());
		assertNull(JSONManager.convertToBean("not json", Zone.class));
	}
}
