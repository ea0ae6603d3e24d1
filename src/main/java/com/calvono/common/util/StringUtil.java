package com.calvono.common.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

public class StringUtil {

	private static final Logger log = Logger.getLogger(StringUtil.class);

	/**
	 * 是否是字母
	 * 
	 * @param c
	 * @return
	 */
	public static boolean isLetter(char c) {
		// Any char below 128 counts as a letter, so digits, punctuation and control chars all have
		// width 1. Everything else has width 2.
		if (c < 128) {
			return true;
		}
		return false;
	}

	/**
	 * 计算字符串长度，中文2个字符
	 * 
	 * @param str
	 * @return
	 */
	public static int chineseLength(String str) {
		if (str == null) {
			return 0;
		}
		// The string is trimmed first, so outer whitespace never counts. Null gives 0. For example
		// "ab中" gives 1 + 1 + 2 = 4.
		char[] chars = str.trim().toCharArray();
		int len = 0;
		for (char c : chars) {
			len++;
			if (!isLetter(c)) {
				len++;
			}
		}
		return len;
	}

	/**
	 * 返回字符串在utf8编码下的长度
	 * 
	 * @param str
	 * @return
	 */
	public static int utf8Length(String str) {
		if (str == null) {
			return 0;
		}
		// Counts each UTF-16 char of the trimmed string: 'a' gives 1, 'é' (0xE9) gives 2, '中'
		// (0x4E2D) gives 3, and each half of a surrogate pair such as an emoji gives 2, so 4 a pair.
		char[] chars = str.trim().toCharArray();
		int len = 0;
		for (char c : chars) {
			if (c < 0x80) {
				len++;
			} else if (c >= 0x80 && c < 0x800) {
				len += 2;
			} else if (c >= 0x800 && c < 0x10000 && !Character.isSurrogate(c)) {
				len += 3;
			} else {
				len += 2;
			}
		}
		return len;
	}

	/**
	 * 过滤换行和&lt;和&gt;的字符串
	 * 
	 * @param content
	 * @return
	 */
	public static String transfer(String content) {
		// Null becomes "", so callers can always print the result.
		content = replaceHtml(content, true);
		return content == null ? "" : content;
	}

	/**
	 * 过滤字符串希望在编辑界面显示的内容
	 * 
	 * @param content
	 * @return
	 */
	public static String transferForEdit(String content) {
		// Markup characters are still escaped, but \r and \n are kept as they are.
		content = replaceHtml(content, false);
		return content == null ? "" : content;
	}

	public static String replaceHtml(String content) {
		return replaceHtml(content, true);
	}

	/**
	 * Null returns null and "" returns itself. < > & " ' are escaped, and when isNewLine is set,
	 * "\r\n" or "\n" becomes "<br/>".
	 */
	public static String replaceHtml(String content, boolean isNewLine) {

		if (content == null) {
			return null;
		}

		if (content.length() == 0) {
			return content;
		}

		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < content.length(); i++) {
			char ch = content.charAt(i);

			switch (ch) {
			case '<':
				sb.append("&lt;");
				break;
			case '>':
				sb.append("&gt;");
				break;
			case '&':
				sb.append("&amp;");
				break;
			case '"':
				sb.append("&quot;");
				break;
			case '\'':
				sb.append("&#39;");
				break;
			case '\r':
				if (!isNewLine) {
					sb.append(ch);
					break;
				}
				// ++i consumes the \n of a "\r\n" pair, so the pair gives one "<br/>". A lone \r
				// followed by another char is kept, and a \r as the very last char appends
				// nothing.
				if (i < content.length() - 1) {
					char nextChar = content.charAt(i + 1);
					if (nextChar == '\n') {
						++i;
						sb.append("<br/>");
						break;
					} else {
						sb.append(ch);
					}
				}
				break;
			case '\n':
				if (!isNewLine) {
					sb.append(ch);
					break;
				}
				sb.append("<br/>");
				break;
			default:
				sb.append(ch);
				break;
			}
		}
		return sb.toString();
	}

	/**
	 * 将内容中的换行和&lt;和&gt;还原及其它
	 * 
	 * @param content
	 * @return
	 */
	@Deprecated
	public static String unTransfer(String content) {
		if (content == null) {
			return null;
		}
		String c = content;
		// replaceAll takes a regex, but these literals hold no metacharacters. Only <br/>, &lt;
		// and &gt; are restored; &amp;, &quot; and the quote entity stay as they are.
		c = c.replaceAll("<br/>", "\r\n");
		if (c.indexOf('&') != -1) {
			c = c.replaceAll("&lt;", "<");
			c = c.replaceAll("&gt;", ">");
		}
		return c;
	}

	/**
	 * 把字符串转换成布尔型
	 * 
	 * @param s
	 * @param defaultValue
	 * @return
	 */
	public static boolean toBooleanValue(String s, boolean defaultValue) {
		// Boolean.valueOf does not throw. Any non-null text other than "true" (any case) gives
		// false, not defaultValue.
		if (s == null) {
			return defaultValue;
		}
		try {
			return Boolean.valueOf(s);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return defaultValue;
	}

	/**
	 * 把字符串转换成整型
	 * 
	 * @param s
	 * @param defaultValue
	 * @return
	 */
	public static int toIntValue(String s, int defaultValue) {
		// Integer.parseInt does not trim, so " 1" or "1.0" falls back to defaultValue after the
		// stack trace is printed.
		if (s == null) {
			return defaultValue;
		}
		try {
			return Integer.parseInt(s);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return defaultValue;
	}

	/**
	 * 把字符串转换成长整型
	 * 
	 * @param s
	 * @param defaultValue
	 * @return
	 */
	public static long toLongValue(String s, long defaultValue) {
		if (s == null) {
			return defaultValue;
		}
		try {
			return Long.parseLong(s);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return defaultValue;
	}

	/**
	 * 把字符串转换成双精度型
	 * 
	 * @param s
	 * @param defaultValue
	 * @return
	 */
	public static double toDoubleValue(String s, double defaultValue) {
		if (s == null) {
			return defaultValue;
		}
		try {
			return Double.parseDouble(s);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return defaultValue;
	}

	/**
	 * 把字符串转换成单精度型
	 * 
	 * @param s
	 * @param defaultValue
	 * @return
	 */
	public static float toFloatValue(String s, float defaultValue) {
		if (s == null) {
			return defaultValue;
		}
		try {
			return Float.parseFloat(s);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return defaultValue;
	}

	/**
	 * 
	 * @param body
	 * @param minSize
	 * @param maxSize
	 * @return
	 */
	public static boolean isInRange(String body, int minSize, int maxSize) {
		// Both bounds are inclusive and measured in chineseLength units. A null body has length 0.
		if (chineseLength(body) >= minSize
				&& chineseLength(body) <= maxSize) {
			return true;
		}
		return false;
	}

	/**
	 * 处理'在入库的时候要转义成''
	 * 
	 * @param str
	 * @return
	 */
	public static String filterStringForSql(String str) {
		if (str == null) {
			return "";
		}
		// Each ' becomes '' for SQL literals. Null gives "".
		return str.replaceAll("'", "''");
	}

	/**
	 * 
	 * @param str
	 * @return
	 */
	public static boolean isEmpty(String str) {
		// Whitespace-only text counts as empty, because trim removes every char up to ' '.
		if (str == null || str.trim().equals("")) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * @param str
	 * @return str is null or "" return null; otherwise return str;
	 */
	public static String emptyToNull(String str) {
		if (isEmpty(str)) {
			return null;
		} else {
			return str;
		}
	}
	
	/**
	 * 去空白，is null or "" return "";
	 * @param str
	 * @return
	 */
	public static String trimSafe(String str) {
		return isEmpty(str) ? "" : str.trim();
	}

	/**
	 * 
	 * @param str
	 * @return
	 */
	public static boolean notEmpty(String str) {
		return !isEmpty(str);
	}

	/**
	 * 将字符串转化成数组
	 * 
	 * @param s
	 * @return
	 */
	public static String[] stringToArray(String s, String delimiter) {
		if (s == null) {
			return new String[0];
		}
		// Each char of delimiter is a separator, and empty tokens are dropped: "a,,b" with ","
		// gives ["a","b"].
		StringTokenizer st = new StringTokenizer(s, delimiter);
		String[] result = new String[st.countTokens()];
		int i = 0;
		while (st.hasMoreTokens()) {
			result[i] = st.nextToken();
			i++;
		}
		return result;
	}

	public static List stringToList(String s, String delimiter) {
		// Never returns null. Null input gives an empty Vector.
		List v = new Vector();
		if (s == null) {
			return v;
		}
		StringTokenizer st = new StringTokenizer(s, delimiter);
		while (st.hasMoreTokens()) {
			v.add(st.nextToken());
		}
		return v;
	}

	public static String trimString(String str) {
		return str == null ? "" : str.trim();
	}

	/**
	 * 将字符串数组转成以指定分界符分隔的字符串
	 * 
	 * @param s
	 * @param delimiter
	 * @return
	 */
	public static String arrayToString(String s[], String delimiter) {
		String result = null;

		// Null or empty input returns null, not "".
		if (s != null && s.length != 0) {
			StringBuffer sb = new StringBuffer();
			int i = 0;
			int len = s.length;
			// The first flag puts the delimiter only between elements: ["a","b"] with "," gives
			// "a,b".
			for (boolean first = true; i < len; first = false) {
				if (!first) {
					sb.append(delimiter);
				}
				sb.append(s[i++]);
			}

			result = sb.toString();
		}
		return result;
	}

	/**
	 * 将字符串列表转化成以指定分界符分隔的形式
	 * 
	 * @param List
	 *            v
	 * @param String
	 *            delimiter
	 * @return String
	 */
	public static String listToString(List v, String delimiter) {
		String result = null;
		StringBuffer sb;
		if (v != null && v.isEmpty() != true) {
			sb = new StringBuffer();
			Iterator i = v.iterator();
			// The first element is appended as is, so a null first element prints "null". Later
			// null elements are skipped but keep their delimiter: [a,null,b] gives "a,,b".
			sb.append(i.next());
			while (i.hasNext()) {
				sb.append(delimiter);
				Object temp = i.next();
				if (temp != null)
					sb.append(temp);
			}
			result = sb.toString();
		}

		return result;
	}

	/**
	 * 左补齐，比如字符串是：mcj，要求变成这样：******mcj
	 * 
	 * @param input
	 *            输入的字符串
	 * @param padStr
	 *            需要填补的字符串
	 * @param length
	 *            最终的长度
	 * @return String
	 */
	public static String lPadString(String input, String padStr, int length) {
		// A negative length returns input unchanged. Input at least length long is cut to its
		// first length chars.
		if (input == null || length < 0) {
			return input;
		} else if (input.length() >= length) {
			// 如果实际长度大于设定的长度，就直接进行截取
			return input.substring(0, length);
		} else {
			// padStr is repeated until it covers the gap, then cut. For example "mcj" with "*-"
			// and length 6 needs 3, "*-*-" is cut to "*-*", giving "*-*mcj". padStr must be
			// non-empty, or the substring throws.
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < length - input.length(); i++) {
				sb.append(padStr);
				if (sb.length() >= length - input.length()) {
					break;
				}
			}

			// 如果填补后的字符串的总长度超过length，则截取后返回
			sb = new StringBuffer(sb.substring(0, length - input.length()));
			return sb.append(input).toString();
		}
	}

	/**
	 * 右补齐，比如字符串是：mcj，要求变成这样：mcj******
	 * 
	 * @param input
	 *            输入的字符串
	 * @param padStr
	 *            需要填补的字符串
	 * @param length
	 *            最终的长度
	 * @return String
	 */
	public static String rPadString(String input, String padStr, int length) {
		if (input == null || length < 0) {
			return input;
		} else if (input.length() >= length) {
			// 如果实际长度大于设定的长度，就直接进行截取
			return input.substring(0, length);
		} else {
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < length - input.length(); i++) {
				sb.append(padStr);
				if (sb.length() >= length - input.length()) {
					break;
				}
			}
			// The input goes in front of the padding, then the result is cut: "mcj" with "*-" and
			// length 6 gives "mcj*-*".
			return sb.insert(0, input).substring(0, length);
		}
	}

	/**
	 * 对比两个字符串，忽略null的情况
	 * 
	 * @param source1 :为null时返回false
	 * @param source2 :为null时返回true
	 * @return true:source1 == source2 false:source1 != source2
	 */
	public static boolean compare(String source1, String source2) {
		// Not symmetric: a null source1 gives false even when source2 is null, while a null
		// source2 alone gives true.
		if (source1 == null) {
			return false;
		} else {
			return source2 == null ? true : source1.equals(source2);
		}
	}

	/**
	 * 对比两个字符串，忽略大小写和null的情况
	 * 
	 * @param source1 :为null时返回false
	 * @param source2 :为null时返回true
	 * @return true:source1 == source2 false:source1 != source2
	 */
	public static boolean compareIgnoreCase(String source1, String source2) {
		if (source1 == null) {
			return false;
		} else {
			return source2 == null ? true : source1.equalsIgnoreCase(source2);
		}
	}

	/**
	 * @param strs
	 * @return concat(null,null) return "", null will be ignore. concat(null,
	 *         "a") return "a".
	 */
	public static String concatStrings(String... strs) {
		// strs itself must not be null, or the loop throws. Null elements are skipped.
		StringBuilder builder = new StringBuilder();
		for (String str : strs) {
			if (str != null) {
				builder.append(str);
			}
		}
		return builder.toString();
	}

	/**
	 * @param strs
	 * @return if strs is null, return null; if only one object, return
	 *         String.valueOf(object); else return the concatenation of the
	 *         non-null objects;
	 * 
	 */
	public static String concat(Object... strs) {
		if (strs == null) {
			return null;
		}
		// A single argument goes through String.valueOf, so concat((Object) null) gives "null",
		// while concat(null, null) gives "".
		if (strs.length == 1) {
			return String.valueOf(strs[0]);
		}
		StringBuilder builder = new StringBuilder();
		for (Object str : strs) {
			if (str != null) {
				builder.append(str);
			}
		}
		return builder.toString();
	}

	/**
	 * Only runs of plain spaces collapse. Tabs and newlines are untouched.
	 */
	private static Pattern whiteSpacePattern = Pattern.compile(" +");

	public static String replaceWhiteSpace(String input) {
		if (input == null)
			return "";
		Matcher m = whiteSpacePattern.matcher(input);
		return m.replaceAll(" ");
	}

	static Pattern domainPattern = Pattern.compile("((http[s]?://)?[^/]+).*");

	/**
	 * url的域名，不带斜杠
	 * 
	 * @param url
	 * @return
	 */
	public static String getDomainOfUrl(String url) {
		if (isEmpty(url)) {
			return null;
		}

		Matcher m = domainPattern.matcher(url.trim());
		return m.matches() ? m.group(1) : null;
	}

	/**
	 * 将url转换成url中使用易操作的编码
	 */
	public static String encodeWord(String word) {
		if (word == null)
			return null;
		try {
			// Every JVM supports UTF-8, so the catch returns the word unencoded only in theory.
			// Spaces become "+".
			return URLEncoder.encode(word, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			log.error(word, e);
			return word;
		}
	}

	/**
	 * 取子串
	 * 
	 * @param from
	 * @param width
	 * @return
	 */
	public static String subwidth(String from, int width) {
		// Width is in chineseLength units. A string of at most width/2 chars fits even if every
		// char is wide, so it is returned whole.
		if (isEmpty(from)) {
			return from;
		}
		from = from.trim();
		if (from.length() <= width / 2) {
			// 最大长度小于宽度要的一半
			return from;
		}
		
		char[] chars = from.toCharArray();
		int len = 0;
		int index = 0;
		for (char c : chars) {
			len++;
			if (!isLetter(c)) {
				len++;
			}
			// Stops before the first char that would pass width: "ab中" with width 3 gives "ab",
			// since 中 would make 4.
			if (len > width) {
				break;
			}
			index++;
		}
		return new String(Arrays.copyOf(chars, index));
	}
	private static final String DOTDOTDOT = "...";
	/**
	 * 返回有...的子串,小于allWidth个字符宽度
	 * 
	 * @param from
	 * @param allWidth 小于allWidth个字符宽度
	 * @return
	 */
	public static String subwidthWithDot(String from, int allWidth) {
		return subwidthWithDot(from, allWidth, DOTDOTDOT);
	}
	
	/**
	 * 返回有...的子串,小于allWidth个字符宽度<br>
	 * allWidth要大于3<br>
	 * 重载，动态指定省略号字串
	 * @param from
	 * @param allWidth 小于allWidth个字符宽度
	 * @param dotdotdot省略号
	 * @return
	 */
	public static String subwidthWithDot(String from, int allWidth, String dotdotdot) {
		if (isEmpty(from)) {
			return "";
		}
		// The check ignores the actual dotdotdot length. The prefix gets allWidth minus
		// dotdotdot.length(), so width 8 with "..." allows at most 5 plus the dots.
		if (allWidth <= 3) {
			throw new IllegalArgumentException("allWidth must bigger then 3");
		}
		from = from.trim();
		if (StringUtil.chineseLength(from) <= allWidth) {
			return from;
		}
		return new StringBuilder().append(subwidth(from, allWidth - dotdotdot.length())).append(dotdotdot).toString();
	}

	public static void main(String[] args) {
		System.out.println(subwidth("联系人疼淡淡的", 4));
		System.out.println(subwidth("", 4));
		System.out.println(subwidth(null, 4));
		System.out.println(subwidth("abc", 4));
		System.out.println(subwidth("abc", 10));

		System.out.println(subwidthWithDot("联系人疼淡淡的", 5));
		System.out.println(subwidthWithDot("abc联系人疼淡淡的", 4));
		System.out.println(subwidthWithDot("abc联系人疼淡淡的", 8));

		System.out.println(getDomainOfUrl("http://test.ddd.com/"));
		System.out.println(getDomainOfUrl("test.ddd.com/"));
		System.out.println(getDomainOfUrl("test.ddd.com"));
		System.out.println(getDomainOfUrl("test.ddd.com/ddd/ddd.j"));
		System.out.println(transfer("\n<&"));

	}

	public static String empty(String need, String back) {
		return isEmpty(need) ? back : need;
	}
	
	/**
	 * 去掉所有空白字符
	 * @param content
	 * @return
	 */
	public static String removeBlank(String content) {
		if(StringUtils.isEmpty(content)) {
			return "";
		}
		Matcher m = BLANK_PATTERN.matcher(content);
		return m.replaceAll("");
	}
	
	
	/**
	 * Unlike stringToArray, empty fields are kept: "a,,b" gives ["a","","b"], "" gives [""], and a
	 * trailing separator adds a trailing "". Null s throws.
	 */
	public static String[] split(String s, char separator) {
		char[] idChars = s.toCharArray();
		int length = idChars.length;
		List<String> ids = new ArrayList<String>();

		int lastOffset = 0;
		for (int i = 0; i < length; i++) {
			if (separator == idChars[i]) {
				String idStr = new String(idChars, lastOffset, i - lastOffset);
				lastOffset = i + 1;
				ids.add(idStr);
			}
		}
		String idStr = new String(idChars, lastOffset, length - lastOffset);
		ids.add(idStr);

		String[] result = new String[ids.size()];
		result = ids.toArray(result);

		return result;
	}
	
	public static String toString(long[] ids, char separator) {
		if (org.apache.commons.lang.ArrayUtils.isEmpty(ids)) {
			return "";
		}

		StringBuilder sb = new StringBuilder();
		int length = ids.length;

		// The separator follows every element but the last, so a single element returns just that
		// element.
		for (int i = 0; i < length - 1; i++) {
			sb.append(ids[i]).append(separator);
		}
		return sb.append(ids[length - 1]).toString();
	}

	/**
	 * Null elements are printed as "null".
	 */
	public static <T> String toString(T[] ids, char separator) {
		if (org.apache.commons.lang.ArrayUtils.isEmpty(ids)) {
			return "";
		}

		StringBuilder sb = new StringBuilder();
		int length = ids.length;

		for (int i = 0; i < length - 1; i++) {
			sb.append(ids[i]).append(separator);
		}
		return sb.append(ids[length - 1]).toString();
	}
	
	/**
	 * This is declared last, but all static initializers finish before any method can run, so
	 * removeBlank always sees it set.
	 */
	private static final Pattern BLANK_PATTERN = Pattern.compile("\\s+");
}
