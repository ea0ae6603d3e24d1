package com.calvono.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calvono.common.test.HttpCallHelper;
import com.calvono.common.util.HttpClientUtil;
import com.calvono.common.util.StaticConfig;
import com.calvono.common.util.web.RequestUtil;
import com.danga.MemCached.MemCachedClient;
import com.danga.MemCached.SockIOPool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Properties;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.httpclient.methods.GetMethod;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The example web app, through HTTP: one test a job, then the branches they rest on.
 */
public class ExampleAppTest {

	/**
	 * One server serves every test in the class; it is started before the first test and stopped
	 * after the last.
	 */
	@ClassRule
	public static ExampleServerRule server = new ExampleServerRule();

	/**
	 * The header name that, with the value XMLHttpRequest, marks a request as AJAX in the tests
	 * below.
	 */
	private static final String AJAX = "X-Requested-With";

	/**
	 * Checks the status, then that the body contains the text; an empty text always matches, so
	 * those calls check only the status.
	 */
	private static void assertPage(int status, String text, GetMethod get) throws Exception {
		assertEquals(status, get.getStatusCode());
		// The body is the failure message, so a failed check shows the whole page.
		assertTrue(get.getResponseBodyAsString(), get.getResponseBodyAsString().contains(text));
	}

	@Test
	public void errorPagesAndExceptionsShowTheirViews() throws Exception {
		// Only the unknown page gets a real 404 status; the 500 view and the access-denied view
		// below come back with status 200.
		assertPage(404, "您访问的页面不存在", server.get("/no/such/page"));
		assertPage(200, "服务器内部错误", server.get("/500"));
		assertPage(200, "您没有访问该模块的权限", server.get("/example/fail?kind=access"));
	}

	@Test
	public void exceptionsGetTheirMessages() throws Exception {
		// A non-number for n or for the form field age both give the parameter-error view, with
		// the bad input quoted after the colon.
		assertPage(200, "参数错误: abc", server.get("/example/number?n=abc"));
		assertPage(200, "参数错误: abc", server.get("/example/form?age=abc"));
		assertPage(200, "数据已存在", server.get("/example/fail?kind=duplicate"));
		assertPage(200, "未知错误", server.get("/example/fail?kind=other"));
	}

	@Test
	public void ajaxErrorsGetOnlyAStatus() throws Exception {
		// With the AJAX header, access and duplicate failures give just 401 or 500, and the body
		// is not checked.
		assertPage(401, "", server.get("/example/fail?kind=access", AJAX, "XMLHttpRequest"));
		assertPage(500, "", server.get("/example/fail?kind=duplicate", AJAX, "XMLHttpRequest"));
		// The kind=other failure still renders the unknown-error page with 200, here sent with a
		// lowercase header value.
		assertPage(200, "未知错误", server.get("/example/fail?kind=other", AJAX, "xmlhttprequest"));
		// A plain request to the login path gets 401 even without the AJAX header.
		assertPage(401, "", server.get("/example/login"));
	}

	@Test
	public void pathsAndListedSuffixesMapToVelocityViews() throws Exception {
		// The bare path, a trailing slash and the .html suffix all render the same Velocity view.
		for (String path : new String[] { "/example/hello", "/example/hello/", "/example/hello.html" }) {
			GetMethod get = server.get(path);
			assertPage(200, "<h1>Hello</h1>", get);
			// The text value is HTML-escaped in the page, while the feed value is written raw.
			assertTrue(get.getResponseBodyAsString().contains("text: &lt;b&gt;text&lt;/b&gt;"));
			assertTrue(get.getResponseBodyAsString().contains("feed: <b>feed</b>"));
		}
		// The .json suffix is not mapped, so the same path gives a 404.
		assertEquals(404, server.get("/example/hello.json").getStatusCode());
	}

	@Test
	public void noCacheHeadersOnlyOnMatchingUrls() throws Exception {
		for (String path : new String[] { "/example/hello.html", "/example/include" }) {
			GetMethod get = server.get(path);
			assertEquals("no-store", get.getResponseHeader("Cache-Control").getValue());
			assertEquals("no-cache", get.getResponseHeader("Pragma").getValue());
			// Expires is set to a fixed date in the past, so the page is already stale.
			assertEquals("Sat, 01 Jan 2000 00:00:00 GMT", get.getResponseHeader("Expires").getValue());
		}
		// The bare path without .html gets none of these headers.
		GetMethod get = server.get("/example/hello");
		assertNull(get.getResponseHeader("Cache-Control"));
		assertNull(get.getResponseHeader("Expires"));
	}

	@Test
	public void staticUrlsAreVersionedByLastModified() throws Exception {
		// Writes staticConfig.properties into the directory that holds log4j.properties on the
		// test classpath, next to the other test resources.
		File config = new File(new File(getClass().getResource("/log4j.properties").toURI()).getParentFile(), "staticConfig.properties");
		Properties p = new Properties();
		for (String prefix : new String[] { "css", "js", "image", "swf", "static" }) {
			// Every static prefix points at the test server's root, so versioned URLs are built on
			// its host and port.
			p.setProperty("prefix_" + prefix, server.url(""));
		}
		p.setProperty("guard.delayseconds", "1");
		p.setProperty("guard.rateseconds", "1");
		OutputStream out = new FileOutputStream(config);
		p.store(out, null);
		out.close();
		try {
			long start = System.currentTimeMillis();
			StaticConfig.reset();
			// reset is expected to block for at least the configured delay of one second.
			assertTrue("guard.delayseconds is used", System.currentTimeMillis() - start >= 1000);

			String css = server.url("/css/example.css");
			String first = server.get("/example/static").getResponseBodyAsString();
			// Captures the digits after "?" in the first u= line; this is the version in use right
			// after reset.
			Matcher m = Pattern.compile("u=" + Pattern.quote(css) + "\\?(\\d+)").matcher(first);
			assertTrue(first, m.find());
			String startupVersion = m.group(1);
			// The expected version is the CSS file's last-modified time in whole seconds.
			String version = String.valueOf(new File("example/webapp/css/example.css").lastModified() / 1000);
			String page = first;
			// Polls up to 50 times, 200 ms apart (about 10 seconds), until the version check has
			// replaced the startup version.
			for (int i = 0; i < 50 && !page.contains("u=" + css + "?" + version); i++) {
				Thread.sleep(200);
				page = server.get("/example/static").getResponseBodyAsString();
			}
			assertTrue(page, page.contains("\nu=" + css + "?" + version));
			assertTrue(page, page.contains("\nnu=" + css + "?" + version));
			// expandFull gives the full URL with no version query, and link adds the fixed query
			// v1 instead of a timestamp.
			assertTrue(page, page.contains("\nexpandFull=" + css + "\n"));
			assertTrue(page, page.contains("\nlink=" + css + "?v1\n"));
			// no Last-Modified header: the version stays the start time
			assertTrue(page, page.contains("\nnoLastModified=" + server.url("/example/hello?" + startupVersion)));

			// updateVersion should stamp the current time in seconds, so the parsed query must lie
			// between before and the time after the call.
			long before = System.currentTimeMillis() / 1000;
			StaticConfig.updateVersion("/css/updated.css");
			String updated = StaticConfig.u("/css/updated.css");
			long seconds = Long.parseLong(updated.substring(updated.indexOf('?') + 1));
			assertTrue(updated, seconds >= before && seconds <= System.currentTimeMillis() / 1000);

			// Finds every version-check thread by its name prefix, checks it is a daemon, and
			// interrupts it until it has ended.
			for (Thread t : Thread.getAllStackTraces().keySet()) {
				if (t.getName().startsWith("NALI File Version Guard")) {
					assertTrue(t.isDaemon());
					while (t.isAlive()) {
						t.interrupt();
						t.join(100);
					}
				}
			}
			// an ended guard thread is started again on the next lookup
			page = server.get("/example/static").getResponseBodyAsString();
			assertTrue(page, page.contains("\nu=" + css + "?" + version));
		} finally {
			// Deleting the file and resetting keeps the written config from reaching later tests.
			config.delete();
			StaticConfig.reset();
		}
	}

	@Test
	public void sessionsLiveInMemcached() throws Exception {
		// A named pool keeps this test's client separate from any other pool; it is shut down in
		// finally.
		SockIOPool pool = SockIOPool.getInstance("ExampleAppTest");
		pool.setServers(new String[] { "127.0.0.1:11211" });
		pool.initialize();
		try {
			MemCachedClient mc = new MemCachedClient("ExampleAppTest");
			String body = server.get("/example/session?put=v1").getResponseBodyAsString();
			// The page body is "sessionId=value", so the text before "=" is the session id.
			String id = body.substring(0, body.indexOf('='));
			assertEquals(id + "=v1", body);
			// A created session leaves a marker key holding "true" and its attribute under a
			// second key, both ending in the session id.
			assertEquals("true", mc.get("NALI" + id));
			assertEquals("v1", mc.get("example" + id));

			// made by another node: only its marker and attribute are in memcached
			String other = UUID.randomUUID().toString();
			// Seeds only the memcached entries for a session this server never made, to show that
			// it loads them by the cookie id.
			mc.set("NALI" + other, "true");
			mc.set("example" + other, "other node");
			assertEquals(other + "=other node", server.get("/example/session", "Cookie", "JSESSIONID=" + other).getResponseBodyAsString());

			// no marker: a new session
			String unknown = UUID.randomUUID().toString();
			body = server.get("/example/session", "Cookie", "JSESSIONID=" + unknown).getResponseBodyAsString();
			// With no marker the cookie id is not reused: a new id is issued and the attribute is
			// null.
			assertFalse(body.startsWith(unknown));
			assertTrue(body.endsWith("=null"));
		} finally {
			pool.shutDown();
		}
	}

	@Test
	public void requestHelpersAndSettings() throws Exception {
		// The b value is percent-encoded UTF-8; the expected body shows it decoded as a Chinese
		// character.
		String query = "a=1&b=%E4%B8%AD";
		String body = HttpCallHelper.getContent(server.url("/example/request?" + query), "text/plain");
		assertEquals("query={a=1, b=中}\nip=127.0.0.1\nurl=" + server.url("/example/request") + "\nreferer=null"
				+ "\nis_test=false\nweb_env=development\nsystem.name=calvono-common", body);
		// The same request sent through HttpClientUtil and RequestUtil must return exactly the
		// same body.
		assertEquals(body, HttpClientUtil.sendGetReturnString(server.url("/example/request"), query));
		assertEquals(body, RequestUtil.requestCheckCode(server.url("/example/request?" + query), "UTF-8"));

		// The X-REAL-IP and X-REAL-URL headers take the place of the socket address and request
		// URL in the output.
		GetMethod get = server.get("/example/request?c=", "X-REAL-IP", "10.1.2.3", "X-REAL-URL", "http://www.example.com/r",
				"Referer", "http://www.example.com/");
		assertTrue(get.getResponseBodyAsString().startsWith("query={c=}\nip=10.1.2.3\nurl=http://www.example.com/r\nreferer=http://www.example.com/\n"));
		// The request path also gets the no-store header.
		assertEquals("no-store", get.getResponseHeader("Cache-Control").getValue());

		// The include page starts with its own marker, followed directly by the hello view's
		// markup.
		assertPage(200, "<!-- include --><html><body>\n<h1>Hello</h1>", server.get("/example/include"));
	}
}
