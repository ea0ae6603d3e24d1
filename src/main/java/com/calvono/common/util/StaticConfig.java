/*
 * Builds full URLs for static resources from root-relative URIs, using settings read once from
 * staticConfig.properties on the classpath. The first path segment of a URI selects a host prefix.
 * A '$' in that prefix is replaced by a hash digit or removed, and a version query string is
 * appended. The version is either a caller-supplied string or a file timestamp from
 * FileTimestampGuard, which init starts with the configured delay and cycle seconds. All state is
 * static and shared: reset reloads the properties, and the regex cache maps CDN URLs back to the
 * URLs the timestamp guard knows.
 */
package com.calvono.common.util;

import com.calvono.common.fileversion.FileTimestampGuard;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;

public class StaticConfig {
	/**
	 * Version used when no file timestamp is known, so every such URL shares the same query until
	 * the JVM restarts.
	 */
	private static final long STARTUP_TIME = System.currentTimeMillis();

	private static final org.apache.log4j.Logger logger = org
			.apache.log4j.Logger.getLogger(StaticConfig.class);

	private static Properties configInfo = null;

	private static String prefix_css = null;

	private static String prefix_js = null;

	private static String prefix_image = null;

	private static String prefix_swf = null;

	private static String prefix_static = null;

	private static boolean cdnOpen = false;

	/**
	 * Modulus used by hashAndChar, so it must be positive; the default 2 yields only '0' or '1'.
	 */
	private static int dnsMode = 2;

	/**
	 * Holds the raw "pattern,replacement" value of cdn.transform; cdnPattern and cdnReplacement
	 * are split from it.
	 */
	private static String cdnTransformPattern = null;

	private static Pattern cdnPattern = null;

	private static String cdnReplacement = null;

	/**
	 * Keyed by full URL, holding the result of applying cdnPattern to that URL.
	 */
	private static ConcurrentHashMap<String, String> cdnReplacementCache = null;

	private static boolean compressJs = false;

	private static long delaySeconds = 10; // 检测文件更新的延迟时间

	private static long rateSeconds = 10 * 60; // 检测文件更新的频率时间

	static {
		// A missing file or bad value is only logged, so the fields keep their defaults; if
		// getConfig throws, configInfo and the cache stay null.
		try {
			init(getConfig());
		} catch (Throwable e) {
			logger.error("StaticConfig init failed: " + e.getMessage(), e);
		}
	}

	/**
	 * Loads through PropertyConfig's class loader. A missing resource throws, while a read error
	 * is logged and the possibly partial Properties is still returned.
	 */
	private static Properties getConfig() {
		InputStream in = PropertyConfig.class.getClassLoader()
				.getResourceAsStream("staticConfig.properties");
		if (in == null) {
			throw new RuntimeException("StaticConfig init failed: staticConfig.properties can't be found in Classpath.");
		}
		Properties prop = new Properties();
		try {
			prop.load(in);
		} catch (IOException e) {
			logger.error("StaticConfig init failed: " + e.getMessage(), e);
		} finally {
			IOUtils.closeQuietly(in);
		}
		return prop;
	}

	/**
	 * The return inside try still runs the finally block, so the timestamp guard is started on
	 * success and on failure alike, using whatever delay and rate were parsed by then.
	 */
	private synchronized static void init(Properties prop) {
		try {
			configInfo = prop;
			prefix_css = prop.getProperty("prefix_css");
			prefix_js = prop.getProperty("prefix_js");
			prefix_image = prop.getProperty("prefix_image");
			prefix_swf = prop.getProperty("prefix_swf");
			prefix_static = prop.getProperty("prefix_static");
			compressJs = "true".equals(prop.getProperty("compress.js", "false")
					.trim());
			cdnOpen = "true".equals(prop.getProperty("cdn.open", "false").trim());
			dnsMode = Integer.parseInt(prop.getProperty("dns.mode", "2").trim());
			cdnTransformPattern = prop.getProperty("cdn.transform");
			// Needs at least one character on each side of a comma. With "a,b,c" the pattern is
			// "a" and the replacement is "b". If the key is absent or has no comma, cdnPattern and
			// cdnReplacement keep the values from any earlier init.
			if (!StringUtil.isEmpty(cdnTransformPattern)
					&& cdnTransformPattern.matches(".+,.+")) {
				String p[] = cdnTransformPattern.split(",");
				cdnPattern = Pattern.compile(p[0]);
				cdnReplacement = p[1];
			}
			// A new cache is built on every init, so mappings from older settings are dropped.
			cdnReplacementCache = new ConcurrentHashMap<String, String>(1000);
			delaySeconds = Long
					.parseLong(prop.getProperty("guard.delayseconds", "10"));
			rateSeconds = Long.parseLong(prop.getProperty("guard.rateseconds",
					"600"));
			return;
		} catch (Exception e) {
			logger.error("Error occurs: " + e.getMessage(), e);
		} finally {
			FileTimestampGuard.startup(delaySeconds);
			FileTimestampGuard.setCycleSeconds(rateSeconds);
		}
	}

	/**
	 * 根据配置转换uri->url
	 * 
	 * @param uri
	 *            要转换的地址
	 * @param useDnsHash
	 *            是否使用hash分散对同一主题静态文件的访问
	 * @param addVersion
	 *            是否加入当前版本的版本号
	 * @param version
	 *            传入的版本号
	 * @return url或原样返回
	 */
	public static String link(String uri, boolean useDnsHash,
			boolean addVersion, String version) {
		if (StringUtil.isEmpty(uri)) {
			return uri;
		}
		if (!uri.startsWith("/")) { // 只照顾绝对相对路径
			return uri;
		}
		// Trimming happens after the leading-slash check, so a URI with leading spaces is already
		// returned unchanged; only trailing spaces are removed here.
		uri = uri.trim();
		// The search starts at index 2, so the first segment has at least one character. For
		// "/css/a.css", endIndex is 4 and the segment is "css", while "/a.js" has no second slash
		// and is returned unchanged.
		int endIndex = uri.indexOf("/", 2); // 寻找真实的首路径
		if (endIndex == -1) { // 不符合路径规范
			return uri;
		}
		// 对文件进行版本加入
		String fullUrl = assembleFullUrl(uri.substring(1, endIndex), uri,
				useDnsHash, hashAndChar(uri, dnsMode));
		// A null version or the literal text "null" selects the file-timestamp version; an empty
		// string adds no query at all.
		if (addVersion) {
			if ((version == null) || (version.equals("null"))) {
				fullUrl = addVersionByHttp(fullUrl);
			} else {
				fullUrl = addVersionByDefined(fullUrl, version);
			}
		}
		if (logger.isDebugEnabled()) {
			logger.debug("static resource uri-url converting:" + uri + "->"
					+ fullUrl);
		}
		return fullUrl;
	}

	/**
	 * 转换uri成可用的URL
	 * 
	 * @param uri
	 * @return url or the original uri
	 */
	public static String u(String uri) {
		return link(uri, true, true, null);
	}
	public static String u(String uri,String version) {
		return link(uri, true, true, version);
	}

	/**
	 * 转换uri成可用的URL，但防止不同的主题使用同一个js或css
	 * 
	 * @param uri
	 * @return url or the original uri
	 */
	public static String nu(String uri) {
		return link(uri, false, true, null);
	}
	public static String nu(String uri,String version) {
		return link(uri, false, true, version);
	}

	public static String expandFull(String uri) {
		return link(uri, false, false, null);
	}

	/**
	 * 根据配置和URI生成真正的URL
	 * 
	 * @param prefix
	 *            +1 or index + dns.mode= final prefix
	 * @param uri
	 *            full uri
	 * @return realUrl
	 */
	private static String assembleFullUrl(String prefix, String uri,
			boolean useDnsHash, char dnsHash) {
		// Only the text after the last dot is replaced, so "/js/app.js" becomes "/js/app-min.js".
		if (compressJs && uri.endsWith(".js")) {
			uri = uri.substring(0, uri.lastIndexOf('.')) + "-min.js";
		}
		// Maps "images" to "image" so that "images", "image" and "i" all resolve to prefix_image.
		if ("images".equals(prefix)) {
			prefix = "image";
		}
		String realUrlWithDomain = null;
		if ("image".equals(prefix) || "i".equals(prefix)) { // 向下兼容
			realUrlWithDomain = prefix_image;
		} else if ("css".equals(prefix)) {
			realUrlWithDomain = prefix_css;
		}  else if ("js".equals(prefix)) {
			realUrlWithDomain = prefix_js;
		} else if ("swf".equals(prefix)) {
			realUrlWithDomain = prefix_swf;
		} else {
			// Any other segment looks up "prefix_<segment>", falling back to prefix_static; for
			// example "/font/x.woff" reads prefix_font.
			realUrlWithDomain = configInfo.getProperty("prefix_" + prefix,
					prefix_static);
		}
		if (cdnOpen && useDnsHash) {
			realUrlWithDomain = realUrlWithDomain.replace('$', dnsHash);
		}else {
			realUrlWithDomain = deleteDollarChar(realUrlWithDomain);
		}
		// The whole URI, including its first segment, is appended to the prefix.
		return realUrlWithDomain + uri;
	}

	/**
	 * Removes every '$', one at a time, until none remain.
	 */
	private static String deleteDollarChar(String realUrlWithDomain) {
		int i = -1;
		while ((i = realUrlWithDomain.indexOf("$")) != -1) {
			realUrlWithDomain = realUrlWithDomain.substring(0, i)
					+ realUrlWithDomain.substring(i + 1);
		}
		return realUrlWithDomain;
	}

	/**
	 * 对某URL会根据其映射的文件时间来附加版本
	 * 
	 * @param url
	 * @return url的文件时间参数
	 */
	private static String addVersionByHttp(String url) {
		// The timestamp guard is keyed by the original server URL, so the CDN form is mapped back
		// first.
		String originUrl = guessOriginalUrl(url);
		if (logger.isDebugEnabled()) {
			logger.debug("static resource origin url:" + url + " --> "
					+ originUrl);
		}
		Long t = FileTimestampGuard.getModifiedTime(originUrl);
		if (logger.isDebugEnabled()) {
			logger.debug("static resource timestamp:" + url + " , " + t);
		}
		long v = STARTUP_TIME;
		// Both null and 0 mean no known timestamp, so STARTUP_TIME is used instead.
		if (t != null && t != 0) {
			v = t;
		}
		return url + "?" + v;
	}

	/**
	 * 对某URL根据传入的字符串作为版本信息
	 * 
	 * @param url
	 * @return url的版本参数
	 */
	private static String addVersionByDefined(String url, String version) {
		if (StringUtil.isEmpty(version)) { // 不可用版本
			return url;
		}
		return url + "?" + version;
	}

	/**
	 * 猜测服务器中文件的路径
	 * 
	 * @param url
	 * @return url
	 * @see property.cdn.transform
	 */
	private static String guessOriginalUrl(String url) {
		String originUrl = url;
		// Without a configured pattern, the URL is returned as it is. replaceFirst treats '$' and
		// '\' in the replacement as group references and escapes.
		if (!StringUtil.isEmpty(url) && cdnPattern != null) {
			// Caches per full url because the regex is far slower than a map lookup. The map never
			// shrinks; each distinct url stays until reset.
			originUrl = cdnReplacementCache.get(url); // 公用效果，否则会下降效率几百倍
			if (originUrl == null) {
				Matcher m = cdnPattern.matcher(url);
				originUrl = m.replaceFirst(cdnReplacement);
				cdnReplacementCache.put(url, originUrl);
			}
		}
		return originUrl;
	}

	/**
	 * @param uri
	 */
	public static void updateVersion(String uri) {
		if (StringUtil.isEmpty(uri)) {
			return;
		}
		if (!uri.startsWith("/")) { // 只照顾绝对相对路径
			return;
		}
		uri = uri.trim();
		// Parses the URI exactly as link does, so a URI that link returns unchanged updates
		// nothing here.
		int endIndex = uri.indexOf("/", 2);
		if (endIndex == -1) {
			return;
		}
		// The unhashed form is refreshed first and the hashed form second, because each maps to a
		// different guard key whenever cdn.open is true.
		String fullUrl = assembleFullUrl(uri.substring(1, endIndex), uri,
				false, hashAndChar(uri, dnsMode));
		FileTimestampGuard.updateModifiedTime(guessOriginalUrl(fullUrl));
		fullUrl = assembleFullUrl(uri.substring(1, endIndex), uri, true,
				hashAndChar(uri, dnsMode));
		FileTimestampGuard.updateModifiedTime(guessOriginalUrl(fullUrl));
	}
	
	public static void reset(){
		// Mappings from the old pattern are dropped before reloading; init then builds a new map
		// and starts the guard again.
		cdnReplacementCache.clear();
		init(getConfig());
	}

	public static String getPrefixCss() {
		return prefix_css;
	}

	public static String getPrefixJs() {
		return prefix_js;
	}

	public static String getPrefixSwf() {
		return prefix_swf;
	}

	public static String getPrefixStatic() {
		return prefix_static;
	}

	public static String getPrefixImage() {
		return prefix_image;
	}

	/**
	 * 返回分散Hash<br/>
	 * <strong>不要修改此代码除非您是图片服务器的管理员</strong>
	 * 
	 * @param path
	 * @return char 如果path为空则返回\0
	 */
	public static char hashAndChar(String path, int mode) {
		// Sums the character codes, takes the sum modulo mode and adds 48, the code of '0'. For
		// "/ab", 47+97+98=242, so mode 2 gives '0' and mode 3 gives '2'. Modes above 10 can return
		// characters beyond '9'.
		if (StringUtils.isEmpty(path)) {
			return '\0';
		}
		int hash = 0;
		for (char c : path.toCharArray()) {
			hash += c;
		}
		return (char) ((hash % mode) + 48);
	}

	/**
	 * Runs 10000 iterations each of a Properties lookup, a regex replaceFirst,
	 * StringUtils.replaceOnce and a manual indexOf splice, printing the average milliseconds per
	 * iteration.
	 */
	private void performanceTest() {
		Properties p = new Properties();
		p.setProperty("prefix_js", "abcddasdfsadfsdafsdfd");
		p.setProperty("prefix_css", "asdsadfsafsafsdfsdff");
		p.setProperty("prefix_swf", "abcdasdfdd");
		p.setProperty("prefix_image", "abcasdfsadfsadfddd");
		p.setProperty("prefix_static", "abcdasdfsadfasfsadfdd");
		p.setProperty("prefix_static2", "absadfsadfasdfasdfcddd");
		p.setProperty("prefix_stati2c", "abasdfsdfsdfcddd");
		p.setProperty("prefix_stati3c", "abcddsadfasdfasdfasfasdfasfasdfd");

		long t1 = System.currentTimeMillis();
		String l = null;
		final int cyc = 10000;
		for (int i = 0; i < cyc; i++) {
			l = p.getProperty("prefix_static2");
		}
		System.out.println("hashtable is so fast! I get 1 '" + l + "' in "
				+ ((float) (System.currentTimeMillis() - t1)) / cyc + "ms");

		Pattern replace = Pattern.compile("swf.host.example");
		t1 = System.currentTimeMillis();
		String origin = null;
		String input = "http://swf.host.example/swf/world/swff/ffasdsdfdf.swf";
		for (int i = 0; i < cyc; i++) {
			Matcher m = replace.matcher(input);
			origin = m.replaceFirst("static.host.example");
		}
		System.out.println("Pattern is so fast! I get 1 '" + origin + "' in "
				+ ((float) (System.currentTimeMillis() - t1)) / cyc + "ms");

		String target = "swf.host.example";
		t1 = System.currentTimeMillis();
		String origin2 = null;
		String ll = input;
		for (int i = 0; i < cyc; i++) {
			origin2 = StringUtils.replaceOnce(ll, target, "static.host.example");
		}
		System.out.println("String.replace is so fast! I get 1 '" + origin2
				+ "' in " + ((float) (System.currentTimeMillis() - t1)) / cyc
				+ "ms");

		t1 = System.currentTimeMillis();
		for (int i = 0; i < cyc; i++) {
			int i1 = ll.indexOf(target);
			if (i1 != -1) {
				origin2 = ll.substring(0, i1);
				origin2 = origin2 + "static.host.example";
				origin2 = origin2 + ll.substring(i1 + target.length());
			}
		}
		System.out.println("String.indexOf is so fast! I get 1 '" + origin2
				+ "' in " + ((float) (System.currentTimeMillis() - t1)) / cyc
				+ "ms");
	}

	/**
	 * Prints URLs, refreshes a version, and then prints one URL every five seconds without end, so
	 * later timestamp changes show up in the output.
	 */
	public static void main(String[] args) throws InterruptedException {
		System.out.println(u("images/ad/small_1.jpg"));
		System.out.println(nu("images/ad/small_1.jpg"));
		updateVersion("images/ad/small_1.jpg");
		System.out.println(u("images/ad/small_1.jpg"));
		System.out.println(nu("images/ad/small_1.jpg"));
		while (true) {
			Thread.sleep(5000);
			System.out.println(u("images/ad/small_1.jpg"));
		}
	}
}
