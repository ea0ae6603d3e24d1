/*
 * Drives the example web application in an embedded server over HTTP. It covers sign-in with a
 * token kept in memcached and in a cookie; how the SSO filter treats missing, wrong, inactive and
 * Ajax requests; remember-me, logout and a cross-site handoff key; CMS operator access by module
 * and role; and ad tracking by source parameters or referer domain. setUp connects a memcached
 * client, publishes an ad list to Redis, forces the ad config service to reload, and attaches a
 * log4j appender that keeps rendered messages so tests can find ad records and config warnings.
 */
package com.calvono.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calvono.ad.config.AdTrackCMSConfigService;
import com.calvono.cms.common.util.accesscheck.MappedRole;
import com.calvono.cms.common.util.accesscheck.RankModule;
import com.calvono.cms.common.util.accesscheck.RankRole;
import com.calvono.cms.common.util.accesscheck.Role;
import com.calvono.cms.common.util.accesscheck.SimpleModule;
import com.calvono.cms.system.model.Operator;
import com.calvono.cms.util.PublishKeyUtil;
import com.calvono.common.cache.impl.MemcachedCacheManager;
import com.calvono.common.cache.pagination.PaginationCacheTest;
import com.calvono.common.cache.pagination.jedis.JedisConnectionFactory;
import com.calvono.common.cache.pagination.jedis.JedisListOp;
import com.calvono.common.session.impl.HashCodeTokenService;
import com.calvono.common.session.impl.UuidCacheTokenService;
import com.danga.MemCached.MemCachedClient;
import com.danga.MemCached.SockIOPool;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.StringRedisSerializer;

/**
 * The example's sign-in filter, CMS access check and ad tracking, through HTTP: one test a job,
 * then the branches they rest on.
 */
public class ExampleAccessTest {

	/**
	 * A class rule, so one server runs for all the tests; get sends requests to it and url builds
	 * its absolute URLs.
	 */
	@ClassRule
	public static ExampleServerRule server = new ExampleServerRule();

	/**
	 * With this header set to XMLHttpRequest, a refused request gets a 401 instead of a redirect
	 * or a page.
	 */
	private static final String AJAX = "X-Requested-With";

	/** Users of this run: their uids are memcached keys. */
	private static final long UID = 7_100_000_000L + new Random().nextInt(100_000_000) * 10L;

	private static final String AD_KEY = PublishKeyUtil.getListKey("calvono-example", "adTrackConfig");

	private static SockIOPool pool;
	private static MemCachedClient mc;
	private static RedisTemplate<String, Object> redis;
	private static final Logger adLog = Logger.getLogger("adtrack");
	private static final Logger configLog = Logger.getLogger("com.calvono.ad.config.AdTrackConfig");
	/**
	 * Synchronized because server threads append while adRecord reads; adRecord also locks it
	 * while it iterates.
	 */
	private static final List<String> logged = Collections.synchronizedList(new ArrayList<String>());
	/**
	 * Keeps only the rendered message, so no layout is needed.
	 */
	private static final AppenderSkeleton appender = new AppenderSkeleton() {
		protected void append(LoggingEvent event) {
			logged.add(event.getRenderedMessage());
		}

		public void close() {
		}

		public boolean requiresLayout() {
			return false;
		}
	};

	@BeforeClass
	public static void setUp() {
		// The pool and the client share this name, which is how the client finds its servers.
		pool = SockIOPool.getInstance("ExampleAccessTest");
		pool.setServers(new String[] { "127.0.0.1:11211" });
		pool.initialize();
		mc = new MemCachedClient("ExampleAccessTest");

		// the CMS publishes the ad list; the 4th entry repeats the 2nd's domain
		redis = PaginationCacheTest.jedisTemplate(new StringRedisSerializer());
		// Ad 901 matches by its src and content values, 902 and 903 by referer domain; 904 exists
		// only to cause the duplicate-domain warning checked at the end.
		new JedisListOp(redis).setList(AD_KEY, Arrays.<Object> asList(ad("901", "src", "exsrc", "content", "exc"),
				ad("902", "domain", "www.exref.com"), ad("903", "domain", "exroot.com"), ad("904", "domain", "www.exref.com")));
		adLog.addAppender(appender);
		// INFO lets the ad records through.
		adLog.setLevel(Level.INFO);
		configLog.addAppender(appender);
		// Reloads now, so the service sees the list just written rather than an earlier one.
		AdTrackCMSConfigService.getInstance().forceRefresh();
	}

	@AfterClass
	public static void tearDown() {
		adLog.removeAppender(appender);
		// A null level makes the logger inherit its level again.
		adLog.setLevel(null);
		configLog.removeAppender(appender);
		redis.delete(AD_KEY);
		((JedisConnectionFactory) redis.getConnectionFactory()).destroy();
		pool.shutDown();
	}

	/**
	 * keyValues holds name and value pairs, so its length must be even; an odd count reads past
	 * the end of the array.
	 */
	private static HashMap<String, String> ad(String adId, String... keyValues) {
		HashMap<String, String> ad = new HashMap<String, String>();
		ad.put("adId", adId);
		ad.put("adName", "ad" + adId);
		for (int i = 0; i < keyValues.length; i += 2) {
			ad.put(keyValues[i], keyValues[i + 1]);
		}
		return ad;
	}

	/** The cookies the response sets, by name; a removed one has the value "". */
	private static Map<String, String> cookies(GetMethod get) {
		Map<String, String> cookies = new LinkedHashMap<String, String>();
		for (Header header : get.getResponseHeaders("Set-Cookie")) {
			// The part before the first ';' is name=value; attributes such as Domain are dropped.
			String cookie = header.getValue().split(";")[0];
			// Quotes around the value are removed, and a later cookie with the same name replaces
			// an earlier one.
			cookies.put(cookie.substring(0, cookie.indexOf('=')), cookie.substring(cookie.indexOf('=') + 1).replace("\"", ""));
		}
		return cookies;
	}

	/** The Cookie header sending back what the response set. */
	private static String cookieHeader(GetMethod get) {
		StringBuilder header = new StringBuilder();
		for (Map.Entry<String, String> cookie : cookies(get).entrySet()) {
			header.append(header.length() == 0 ? "" : "; ").append(cookie.getKey()).append('=').append(cookie.getValue());
		}
		return header.toString();
	}

	private static String body(GetMethod get) throws Exception {
		// Fails the test on any status but 200 before reading the body.
		assertEquals(200, get.getStatusCode());
		return get.getResponseBodyAsString();
	}

	private static void assertRedirect(String path, GetMethod get) {
		assertEquals(302, get.getStatusCode());
		// Location must be the absolute URL of the path, as server.url builds it.
		assertEquals(server.url(path), get.getResponseHeader("Location").getValue());
	}

	/**
	 * The text /example/sso/me answers with for the signed-in user.
	 */
	private static String me(long uid, String nickname, Object remember) {
		return "uid=" + uid + " nickname=" + nickname + " remember=" + remember;
	}

	@Test
	public void signedInUsersPassTheSsoFilterOthersGoToTheLoginPage() throws Exception {
		GetMethod signin = server.get("/example/sso/signin?uid=" + UID + "&nickname=Tom");
		// The sign-in response body is the session token.
		String token = body(signin);
		assertEquals(me(UID, "Tom", false), body(server.get("/example/sso/me", "Cookie", cookieHeader(signin))));
		// The token is also accepted as a _token parameter written uid_token.
		assertEquals(me(UID, "Tom", false), body(server.get("/example/sso/me?_token=" + UID + "_" + token)));
		assertEquals("the session is kept", token, body(server.get("/example/sso/signin?uid=" + UID + "&nickname=Tom")));

		String fromUri = URLEncoder.encode(server.url("/example/sso/me"), "UTF-8");
		// A cookie with the right uid but an unknown token is sent to the login page like no
		// cookie at all, with the asked URL as fromUri.
		assertRedirect("/example/login?fromUri=" + fromUri, server.get("/example/sso/me", "Cookie", "example&_token=" + UID + "&unknown"));
		assertRedirect("/example/login?fromUri=" + fromUri, server.get("/example/sso/me"));
		assertRedirect("/example/login?fromUri=" + fromUri, server.get("/example/sso/me", "Cookie", "example&_token=" + UID));
		GetMethod ajax = server.get("/example/sso/me", AJAX, "XMLHttpRequest");
		assertEquals(401, ajax.getStatusCode());
		assertEquals("", ajax.getResponseBodyAsString());
		// The public path lets anyone through, and then no user fields are set.
		assertEquals("uid=null nickname=null remember=null", body(server.get("/example/sso/public")));
	}

	@Test
	public void rememberMeBindsTheSessionAgain() throws Exception {
		GetMethod signin = server.get("/example/sso/signin?uid=" + (UID + 1) + "&nickname=Ann&remember=true");
		String token = body(signin);
		// Deleting the token's memcached entry ends the session, so the next request has only the
		// remember-me cookie to go on.
		mc.delete(token);
		assertEquals(me(UID + 1, "Ann", true), body(server.get("/example/sso/me", "Cookie", cookieHeader(signin))));
		// The request put the token-to-uid entry back into memcached.
		assertEquals(String.valueOf(UID + 1), mc.get(token));
	}

	@Test
	public void logoutRemovesTheCookiesOfTheHostAndTheSession() throws Exception {
		String host = "renren.example.com";
		GetMethod signin = server.get("/example/sso/signin?uid=" + (UID + 2) + "&nickname=Bob", "Host", host);
		String token = body(signin);
		String cookie = cookieHeader(signin);
		// The cookie name starts with the first label of the host, and its value is uid&token.
		assertEquals(UID + 2 + "&" + token, cookies(signin).get("renren&example&_token"));
		// The cookie is set for the host's domain without its first label.
		assertTrue(signin.getResponseHeader("Set-Cookie").getValue().contains("Domain=.example.com"));

		GetMethod logout = server.get("/example/sso/logout", "Host", host, "Cookie", cookie);
		assertEquals("signed out", body(logout));
		// Logout sends the token cookie again with an empty value.
		assertEquals("", cookies(logout).get("renren&example&_token"));
		// The old cookie no longer passes the filter, and the next sign-in below gets a new token.
		assertEquals(302, server.get("/example/sso/me", "Host", host, "Cookie", cookie).getStatusCode());
		assertNotEquals(token, body(server.get("/example/sso/signin?uid=" + (UID + 2) + "&nickname=Bob")));
	}

	@Test
	public void inactiveUsersGoToTheActivationPage() throws Exception {
		GetMethod signin = server.get("/example/sso/signin?uid=" + (UID + 3) + "&nickname=Eve&inactive=true");
		String token = body(signin);
		// An inactive user is sent to the activation page, whether the token comes by cookie or by
		// parameter.
		assertRedirect("/example/sso/active.html", server.get("/example/sso/me", "Cookie", cookieHeader(signin)));
		assertRedirect("/example/sso/active.html", server.get("/example/sso/me?_token=_" + (UID + 3) + "_" + token));
		// The activation page itself lets the inactive user in.
		assertEquals(me(UID + 3, "Eve", false), body(server.get("/example/sso/active.html", "Cookie", cookieHeader(signin))));
	}

	@Test
	public void handoffSetsTheLoginCookiesOfAnotherSitesSignIn() throws Exception {
		String token = body(server.get("/example/sso/signin?uid=" + (UID + 4) + "&nickname=Kim"));
		// The key is Base64 of uid|token|remember flag|time in milliseconds.
		String key = Base64.encodeBase64String((UID + 4 + "|" + token + "|true|" + System.currentTimeMillis()).getBytes());
		GetMethod handoff = server.get("/example/sso/handoff?key=" + URLEncoder.encode(key, "UTF-8"));
		assertEquals("CP=\"CURa ADMa DEVa PSAo PSDo OUR BUS UNI PUR INT DEM STA PRE COM NAV OTC NOI DSP COR\"",
				handoff.getResponseHeader("P3P").getValue());
		// The true flag in the key shows up as remember=true.
		assertEquals(me(UID + 4, "Kim", true), body(server.get("/example/sso/me", "Cookie", cookieHeader(handoff))));

		// A key 3,600,001 ms old, one hour and one millisecond, sets no login cookie.
		key = Base64.encodeBase64String((UID + 4 + "|" + token + "|true|" + (System.currentTimeMillis() - 3600001)).getBytes());
		GetMethod late = server.get("/example/sso/handoff?key=" + URLEncoder.encode(key, "UTF-8"));
		assertNull(cookies(late).get("example&_token"));
	}

	@Test
	public void tokenServices() {
		HashCodeTokenService hash = new HashCodeTokenService();
		String token = hash.getToken("42");
		assertTrue(hash.isValid("42", token));
		assertFalse(hash.isValid("43", token));
		assertFalse(hash.isValid("42", "abc"));
		// The plain hashCode of the uid is not a valid token.
		assertFalse(hash.isValid("42", String.valueOf("42".hashCode())));

		MemcachedCacheManager cache = new MemcachedCacheManager();
		cache.setMemCachedClient(mc);
		UuidCacheTokenService uuid = new UuidCacheTokenService();
		uuid.setCacheManager(cache);
		token = uuid.getToken("42");
		// Each call gives a new token, and a token is valid only for the uid it was issued for.
		assertNotEquals(token, uuid.getToken("42"));
		assertTrue(uuid.isValid("42", token));
		assertFalse(uuid.isValid("43", token));
		assertFalse(uuid.isValid("42", token + "x"));
		// Removes the token left in memcached.
		cache.remove(token);
	}

	@Test
	public void cmsPagesLetOnlyAllowedOperatorsIn() throws Exception {
		GetMethod signin = server.get("/example/cms/signin?name=editor");
		assertEquals("signed in: editor", body(signin));
		String cookie = cookieHeader(signin);
		assertTrue(cookie, cookies(signin).containsKey("cmsToken"));
		assertTrue(body(server.get("/example/cms/rooms", "Cookie", cookie)).contains("<h1>CMS: rooms</h1>"));
		// A refused module still answers 200, with the no-permission page.
		assertTrue(body(server.get("/example/cms/admin", "Cookie", cookie)).contains("您没有访问该模块的权限"));
		assertEquals(401, server.get("/example/cms/admin", "Cookie", cookie, AJAX, "XMLHttpRequest").getStatusCode());

		// without a token: the module's redirect path, else the login path
		assertRedirect("/example/cms/signin", server.get("/example/cms/rooms"));
		assertRedirect("/example/login", server.get("/example/cms/admin"));

		// signed out: memcached no longer has the operator and the login service knows no token
		assertEquals("signed out", body(server.get("/example/cms/signout", "Cookie", cookie)));
		assertRedirect("/example/cms/signin", server.get("/example/cms/rooms", "Cookie", cookie));
	}

	@Test
	public void dynamicModuleIdsNameTheArguments() throws Exception {
		String cookie = cookieHeader(server.get("/example/cms/signin?name=editor"));
		// The id argument is part of the checked module id, so id 1234 passes and id 5 is refused.
		assertTrue(body(server.get("/example/cms/room?id=1234", "Cookie", cookie)).contains("<h1>CMS: room 1234</h1>"));
		assertTrue(body(server.get("/example/cms/room?id=5", "Cookie", cookie)).contains("您没有访问该模块的权限"));
	}

	@Test
	public void rankRolesCheckOnlyRankedModules() {
		Operator operator = new Operator();
		operator.setRoles(Arrays.<Role<?>> asList(new RankRole<RankModule>(3),
				new MappedRole<SimpleModule>("m", Collections.singleton(new SimpleModule("a")))));
		// The mapped role allows module a and not b.
		assertTrue(operator.check(new SimpleModule("a")));
		assertFalse(operator.check(new SimpleModule("b")));
		// The rank role passes a module of rank 3 and refuses rank 4.
		assertTrue(operator.check(new Ranked(3)));
		assertFalse(operator.check(new Ranked(4)));
	}

	private static class Ranked implements RankModule {
		private final int rank;

		Ranked(int rank) {
			this.rank = rank;
		}

		public int getRank() {
			return rank;
		}
	}

	/** Waits for the ad record sent from that referer ("" for none) and returns it. */
	private static String adRecord(String referer) throws InterruptedException {
		// Polls up to 100 times at 20 ms, about 2 seconds, before giving up.
		for (int i = 0; i < 100; i++) {
			synchronized (logged) {
				for (String record : logged) {
					// Limit -1 keeps trailing empty fields, so a record always has 7 fields: field
					// 5 is the referer and field 6 the URL.
					String[] values = record.split("\t", -1);
					if (values.length == 7 && values[5].equals(referer) && values[6].contains("/example/hello")) {
						return record;
					}
				}
			}
			Thread.sleep(20);
		}
		throw new AssertionError("no record from " + referer + " in " + logged);
	}

	@Test
	public void firstVisitsGetTheAdCookieOnTheRootDomainAndOneRecord() throws Exception {
		GetMethod get = server.get("/example/hello?src=exsrc&content=exc", "Host", "www.example.com.cn");
		// The src and content parameters match ad 901.
		assertEquals("901", cookies(get).get("adtrack"));
		// The cookie goes on the root domain, the host without "www".
		assertTrue(get.getResponseHeader("Set-Cookie").getValue().contains("Domain=.example.com.cn;"));
		// The record starts with the ad id, src, content and client address.
		assertTrue(adRecord("").startsWith("901\texsrc\texc\t127.0.0.1\t"));

		// known visitors are not tracked again; records are written in order
		get = server.get("/example/hello", "Referer", "http://www.again.com/", "Cookie", "adtrack=901");
		// The visitor already has an adtrack cookie, so no new one is set.
		assertNull(cookies(get).get("adtrack"));
		String unknown = "http://www.unknown-ex.com/c";
		// An unmatched referer gets ad id -1 with its domain at the end of the cookie.
		assertEquals("-1,,,www.unknown-ex.com", cookies(server.get("/example/hello", "Referer", unknown)).get("adtrack"));
		// The -1 record has empty src and content fields.
		assertTrue(adRecord(unknown).startsWith("-1			127.0.0.1	"));
		assertFalse(logged.toString(), logged.toString().contains("http://www.again.com/"));
	}

	@Test
	public void refererDomainsFindTheirAder() throws Exception {
		String[][] cases = { { "http://www.exref.com/a", "902" }, { "https://news.exroot.com/b", "903" } };
		for (String[] c : cases) {
			// The referer is the failure message, so a failing case names itself.
			assertEquals(c[0], c[1], cookies(server.get("/example/hello", "Referer", c[0])).get("adtrack"));
			assertTrue(adRecord(c[0]).startsWith(c[1] + "\t\t\t127.0.0.1\t"));
		}
		// The config warns that 904 repeats the domain already used by 902.
		assertTrue(logged.toString(), logged.contains("AdId:904's Key:www.exref.com is the same as the adId: 902"));
	}
}
