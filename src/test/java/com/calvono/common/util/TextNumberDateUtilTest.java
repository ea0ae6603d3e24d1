package com.calvono.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Level;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.context.support.StaticMessageSource;

public class TextNumberDateUtilTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void stringUtilEscapesMeasuresCutsPadsAndSplits() {
		assertEquals("&lt;a href=&#39;x&#39;&gt;&amp;&quot;<br/>&#39;5", StringUtil.replaceHtml("<a href='x'>&\"\r\n'5"));
		assertEquals("a\r\n&lt;", StringUtil.transferForEdit("a\r\n<"));
		assertEquals("", StringUtil.transfer(null));
		assertEquals("<b>\r\n&amp;", StringUtil.unTransfer("&lt;b&gt;<br/>&amp;"));
		assertEquals("it''s", StringUtil.filterStringForSql("it's"));

		assertEquals(4, StringUtil.chineseLength(" ab中 "));
		assertEquals(6, StringUtil.utf8Length("aé中"));
		assertTrue(StringUtil.isInRange("中文", 4, 4));
		assertEquals("ab", StringUtil.subwidth("ab中", 3));
		assertEquals("abc联...", StringUtil.subwidthWithDot("abc联系人疼淡淡的", 8));
		assertEquals("abc中", StringUtil.subwidthWithDot(" abc中 ", 5));
		try {
			StringUtil.subwidthWithDot("abcdef", 3);
			fail();
		} catch (IllegalArgumentException expected) {
		}

		assertEquals("*-*mcj", StringUtil.lPadString("mcj", "*-", 6));
		assertEquals("mcj*-*", StringUtil.rPadString("mcj", "*-", 6));
		assertEquals("abc", StringUtil.lPadString("abcdef", "*", 3));

		assertArrayEquals(new String[] { "a", "", "b", "" }, StringUtil.split("a,,b,", ','));
		assertArrayEquals(new String[] { "a", "b" }, StringUtil.stringToArray("a,,b", ","));
		assertEquals("a,,b", StringUtil.listToString(Arrays.asList("a", null, "b"), ","));
		assertNull(StringUtil.arrayToString(new String[0], ","));
		assertEquals("1;2", StringUtil.toString(new long[] { 1, 2 }, ';'));
		assertEquals("x", StringUtil.toString(new String[] { "x" }, ';'));

		assertTrue(StringUtil.isEmpty(" \t"));
		assertEquals("abc", StringUtil.removeBlank("a b\tc\n"));
		assertEquals("a b\t\tc", StringUtil.replaceWhiteSpace("a   b\t\tc"));
		assertFalse(StringUtil.compare(null, null));
		assertTrue(StringUtil.compare("a", null));
		assertEquals("null", StringUtil.concat((Object) null));
		assertEquals("a1", StringUtil.concat("a", null, 1));
		assertEquals("http://t.example.com", StringUtil.getDomainOfUrl(" http://t.example.com/x/y "));
		assertEquals("t.example.com", StringUtil.getDomainOfUrl("t.example.com"));
		assertEquals("a+b%E4%B8%AD", StringUtil.encodeWord("a b中"));
	}

	@Test
	public void numbersAndCurrencyRoundAndParse() throws Exception {
		assertEquals("1.01", NumberUtil.format(new BigDecimal("1.005")));
		assertEquals("2.5", NumberUtil.format((Object) 2.50));
		assertEquals("x", NumberUtil.format("x"));
		assertEquals("", NumberUtil.format((Object) null));
		assertEquals("", NumberUtil.format(new Object()));
		assertEquals("1.12", NumberUtil.format(1.125, "0.00"));
		assertEquals("12.3", NumberUtil.percentString(new BigDecimal("0.1234")));
		assertEquals("5", NumberUtil.format(5L));

		assertEquals("3.1", CurrencyFormat.format(3.10));
		assertEquals("2", CurrencyFormat.format(2.0));
		assertEquals(12L, CurrencyFormat.parse("12.99"));
		assertEquals(1234.5, CurrencyFormat.parse("1,234.5", "#,##0.0"), 0);
	}

	@Test
	public void datesFormatAndTruncateToPeriodStarts() {
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(2010, Calendar.NOVEMBER, 22, 9, 20, 32);
		Date d = c.getTime();
		assertEquals("2010-11-22 09:20:32", DateFormatUtil.formatDateTime(d));
		assertEquals("2010-11-22", DateFormatUtil.formatDate(d));
		assertEquals("201011", DateFormatUtil.formatMonth(d));
		assertEquals("9", DateFormatUtil.formatHour(d));
		assertEquals("22/11", DateFormatUtil.format(d, "dd/MM"));
		assertEquals("", DateFormatUtil.format(null, "dd"));

		long now = System.currentTimeMillis();
		Date today = SpecialDateUtil.getTodayBegin();
		assertTrue(now - today.getTime() < 86400000L && now >= today.getTime());
		c.setTime(today);
		assertEquals(0, c.get(Calendar.HOUR_OF_DAY) + c.get(Calendar.MINUTE) + c.get(Calendar.SECOND) + c.get(Calendar.MILLISECOND));
		c.setTime(SpecialDateUtil.getThisMonthBegin());
		assertEquals(1, c.get(Calendar.DAY_OF_MONTH));
		assertEquals(0, c.get(Calendar.HOUR_OF_DAY));
		c.setTime(SpecialDateUtil.getThisYearBegin());
		assertEquals(1, c.get(Calendar.DAY_OF_YEAR));
	}

	@Test
	public void arrayUtilsComparesSortedArraysAndFillsCollections() {
		Integer[][] r = ArrayUtils.compareSortedArrays(new Integer[] { 1, 3, 5, 7 }, new Integer[] { 3, 4, 7, 9 });
		assertArrayEquals(new Integer[] { 1, 5 }, r[0]);
		assertArrayEquals(new Integer[] { 4, 9 }, r[1]);
		assertArrayEquals(new Integer[] { 3, 7 }, r[2]);
		List<String> list = new ArrayList<String>(Arrays.asList("a"));
		ArrayUtils.addArrayToList(list, new String[] { "b", "c" });
		assertEquals(Arrays.asList("a", "b", "c"), list);
		Set<String> set = new HashSet<String>();
		ArrayUtils.addArrayToSet(set, new String[] { "b", "b" });
		assertEquals(1, set.size());
		assertTrue(ArrayUtils.convertArrayToList(null).isEmpty());
		assertTrue(ArrayUtils.isEmpty(new String[0]) && ArrayUtils.isNotEmpty(new String[] { null }));
	}

	@Test
	public void chineseMessagesAreFoundDownTheCauseChain() {
		Exception e = new Exception("abc ", new Exception("e1", new Exception("出错了")));
		assertEquals("出错了", ExceptionUtil.parseChineseMessage(e));
		assertEquals("abc ", ExceptionUtil.parseChineseMessage(e, 1));
		assertEquals("中 ", ExceptionUtil.parseChineseMessage(new Exception("中 ", e)));
		assertEquals("abc ", ExceptionUtil.parseChineseMessage(new Exception("abc ", new Exception("e1"))));

		assertEquals("出错了", MessageUtil.findErrorMessage(e, 2));
		assertEquals("abc ", MessageUtil.findErrorMessage(e, 0));
		assertEquals("e1", MessageUtil.findErrorMessage(new Exception("abc ", new Exception("e1")), 5));
		assertNull(MessageUtil.findErrorMessage(new Exception((String) null, e), 3));
		try {
			MessageUtil.findErrorMessage(e, -1);
			fail();
		} catch (IllegalArgumentException expected) {
		}

		StaticMessageSource source = new StaticMessageSource();
		source.addMessage("hello", Locale.CHINA, "你好{0}");
		assertEquals("你好x", MessageUtil.message("hello", source, "x"));
		assertEquals("nokey", MessageUtil.message("nokey", source));
		assertEquals("hello", MessageUtil.message("hello", null));
	}

	@Test
	public void feedTypesGenderLabelsAndDirectories() throws IOException {
		Map<String, Integer> types = FeedUtil.parseFeedTypeEnum();
		assertEquals(Integer.valueOf(1), types.get("GROUP_VAL"));
		assertEquals(Integer.valueOf(0x1c), types.get("ALL_APP_TYPE_VAL"));
		assertFalse(types.containsKey("GROUP"));

		assertEquals(2, WorldDataMapping.getGender("男"));
		assertEquals(1, WorldDataMapping.getGender(""));
		assertEquals(1, WorldDataMapping.getGender("x"));
		assertEquals("女", WorldDataMapping.getGender(3));
		assertNull(WorldDataMapping.getGender(9));

		File dir = FileUtils.createDir(new File(tmp.getRoot(), "a/b").getPath());
		assertTrue(dir.isDirectory());
		FileUtils.checkDir(dir);
		try {
			FileUtils.checkDir(tmp.newFile("plain"));
			fail();
		} catch (IOException expected) {
		}
	}

	@Test
	public void formatLoggerFormatsOnlyWhatItLogs() {
		org.apache.log4j.Logger target = org.apache.log4j.Logger.getLogger("issue11.FormatLoggerTest");
		StringWriter out = new StringWriter();
		WriterAppender appender = new WriterAppender(new PatternLayout("%p %m|"), out);
		target.addAppender(appender);
		target.setAdditivity(false);
		target.setLevel(Level.INFO);
		try {
			FormatLogger log = FormatLogger.getLogger("issue11.FormatLoggerTest");
			log.debug("d{0}", 1);
			log.info("i{0}", 2);
			log.warn("it''s {0}", "w");
			log.error("e{0}{1}", "a", "b");
			assertFalse(log.isDebugEnabled());
			assertEquals("INFO i2|WARN it's w|ERROR eab|", out.toString());
		} finally {
			target.removeAppender(appender);
		}
	}
}
