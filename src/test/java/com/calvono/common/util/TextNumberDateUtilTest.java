/*
 * Pins down a set of static helpers with worked inputs: HTML escaping, width-aware cutting and
 * padding of strings, number and currency formatting, date formats and the start of the day, month
 * and year, comparing sorted arrays, finding messages along an exception's cause chain, feed type
 * constants, gender lookup, directory helpers, and a formatting logger on top of log4j.
 */
package com.calvono.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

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
		// Each of <, >, &, double and single quote becomes an entity, and the CRLF becomes <br/>.
		assertEquals("&lt;a href=&#39;x&#39;&gt;&amp;&quot;<br/>&#39;5", StringUtil.replaceHtml("<a href='x'>&\"\r\n'5"));
		// For editing, only the markup is escaped and the line break is kept.
		assertEquals("a\r\n&lt;", StringUtil.transferForEdit("a\r\n<"));
		// Outer spaces are trimmed and a Chinese character counts 2: a 1 + b 1 + 中 2 = 4.
		assertEquals(4, StringUtil.chineseLength(" ab中 "));
		// abc is 3 wide and 联 is 2, and the "..." takes 3 more: 3 + 2 + 3 = 8.
		assertEquals("abc联...", StringUtil.subwidthWithDot("abc联系人疼淡淡的", 8));
		// Trimmed, "abc中" is exactly 5 wide, so it is kept whole and no dots are added.
		assertEquals("abc中", StringUtil.subwidthWithDot(" abc中 ", 5));
		assertThrows(IllegalArgumentException.class, () -> StringUtil.subwidthWithDot("abcdef", 3));
		// The pad text repeats from the left until the result is 6 long: 3 pad characters, "*-*".
		assertEquals("*-*mcj", StringUtil.lPadString("mcj", "*-", 6));
		assertEquals("mcj*-*", StringUtil.rPadString("mcj", "*-", 6));
		// Empty fields are kept, including the trailing one that String.split would drop.
		assertArrayEquals(new String[] { "a", "", "b", "" }, StringUtil.split("a,,b,", ','));
	}

	@Test
	public void numbersDatesAndArrays() throws Exception {
		// Rounding is half-up to two decimals; 1.125 giving 1.13 below rules out half-even, which
		// would give 1.12.
		assertEquals("1.01", NumberUtil.format(new BigDecimal("1.005")));
		assertEquals("", NumberUtil.format(new Object()));
		assertEquals("1.13", NumberUtil.format(1.125, "0.00"));
		// The fraction is shown as a percentage with one decimal: 0.1234 becomes 12.3.
		assertEquals("12.3", NumberUtil.percentString(new BigDecimal("0.1234")));
		assertEquals("3.1", CurrencyFormat.format(3.10));
		// The fraction is cut, so 12.99 parses to 12.
		assertEquals(12L, CurrencyFormat.parse("12.99"));

		Calendar c = Calendar.getInstance();
		// clear also zeroes the milliseconds, so the time is exactly 09:20:32.
		c.clear();
		c.set(2010, Calendar.NOVEMBER, 22, 9, 20, 32);
		assertEquals("2010-11-22 09:20:32", DateFormatUtil.formatDateTime(c.getTime()));
		// The month format has no separator, and the hour has no leading zero.
		assertEquals("201011/9", DateFormatUtil.formatMonth(c.getTime()) + "/" + DateFormatUtil.formatHour(c.getTime()));
		Date today = SpecialDateUtil.getTodayBegin();
		assertEquals(org.apache.commons.lang.time.DateUtils.truncate(new Date(), Calendar.DATE), today);
		c.setTime(SpecialDateUtil.getThisMonthBegin());
		assertTrue(c.get(Calendar.DAY_OF_MONTH) == 1 && !c.getTime().after(today));
		c.setTime(SpecialDateUtil.getThisYearBegin());
		assertTrue(c.get(Calendar.DAY_OF_YEAR) == 1 && c.get(Calendar.HOUR_OF_DAY) == 0);

		// The result holds the values only in the first array, those only in the second, then
		// those in both.
		Integer[][] r = ArrayUtils.compareSortedArrays(new Integer[] { 1, 3, 5, 7 }, new Integer[] { 3, 4, 7, 9 });
		assertEquals("[[1, 5], [4, 9], [3, 7]]", Arrays.deepToString(r));
		List<String> list = new ArrayList<String>(Arrays.asList("a"));
		ArrayUtils.addArrayToList(list, new String[] { "b", "c" });
		assertEquals(Arrays.asList("a", "b", "c"), list);
	}

	@Test
	public void chineseMessagesAreFoundDownTheCauseChain() {
		Exception e = new Exception("abc ", new Exception("e1", new Exception("出错了")));
		assertEquals("出错了", ExceptionUtil.parseChineseMessage(e));
		// When no message within reach contains Chinese characters, the outermost message is
		// returned.
		assertEquals("abc ", ExceptionUtil.parseChineseMessage(e, 1));
		assertEquals("中 ", ExceptionUtil.parseChineseMessage(new Exception("中 ", e)));
		assertEquals("abc ", ExceptionUtil.parseChineseMessage(new Exception("abc ", new Exception("e1"))));

		assertEquals("出错了", MessageUtil.findErrorMessage(e, 2));
		assertEquals("abc ", MessageUtil.findErrorMessage(e, 0));
		assertEquals("e1", MessageUtil.findErrorMessage(new Exception("abc ", new Exception("e1")), 5));
		assertNull(MessageUtil.findErrorMessage(new Exception((String) null, e), 3));
		// A negative depth is refused.
		assertThrows(IllegalArgumentException.class, () -> MessageUtil.findErrorMessage(e, -1));

		StaticMessageSource source = new StaticMessageSource();
		source.addMessage("hello", Locale.CHINA, "你好{0}");
		assertEquals("你好x", MessageUtil.message("hello", source, "x"));
		// An unknown key comes back as the key itself.
		assertEquals("nokey", MessageUtil.message("nokey", source));
	}

	@Test
	public void feedTypesGenderLabelsAndDirectories() throws IOException {
		Map<String, Integer> types = FeedUtil.parseFeedTypeEnum();
		assertEquals(Integer.valueOf(1), types.get("GROUP_VAL"));
		assertEquals(Integer.valueOf(0x1c), types.get("ALL_APP_TYPE_VAL"));

		assertEquals(2, WorldDataMapping.getGender("男"));
		// An unknown label gives 1, while the numeric lookup of the unknown code 9 gives null.
		assertEquals(1, WorldDataMapping.getGender("x"));
		assertNull(WorldDataMapping.getGender(9));

		assertTrue(FileUtils.createDir(new File(tmp.getRoot(), "a/b").getPath()).isDirectory());
		File plain = tmp.newFile("plain");
		// checkDir refuses a path that exists but is a plain file.
		assertThrows(IOException.class, () -> FileUtils.checkDir(plain));
	}

	@Test
	public void formatLoggerFormatsOnlyWhatItLogs() {
		// A logger name of its own, so the appender sees only this test's events.
		org.apache.log4j.Logger target = org.apache.log4j.Logger.getLogger("issue11.FormatLoggerTest");
		StringWriter out = new StringWriter();
		WriterAppender appender = new WriterAppender(new PatternLayout("%p %m|"), out);
		target.addAppender(appender);
		// Additivity off keeps these events out of other appenders; level INFO drops the debug
		// call.
		target.setAdditivity(false);
		target.setLevel(Level.INFO);
		FormatLogger log = FormatLogger.getLogger("issue11.FormatLoggerTest");
		log.debug("d{0}", 1);
		log.info("i{0}", 2);
		log.warn("it''s {0}", "w");
		log.error("e{0}{1}", "a", "b");
		target.removeAppender(appender);
		// The debug text never appears, and the doubled quote comes out as one.
		assertEquals("INFO i2|WARN it's w|ERROR eab|", out.toString());
	}
}
