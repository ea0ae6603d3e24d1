package com.calvono.example;

import java.io.IOException;
import java.net.ServerSocket;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.GetMethod;
import org.junit.rules.ExternalResource;

/**
 * Runs the example server (example/webapp) on a free port around a test class:
 * <code>@ClassRule public static ExampleServerRule server = new ExampleServerRule();</code>
 */
public class ExampleServerRule extends ExternalResource {

	private int port;

	private ExampleServer server;

	@Override
	protected void before() throws Throwable {
		// Port 0 asks the system for a free port. The socket is closed so the server can bind that
		// port.
		ServerSocket socket = new ServerSocket(0);
		port = socket.getLocalPort();
		socket.close();
		server = new ExampleServer(port, "example/webapp");
		server.start();
	}

	@Override
	protected void after() {
		try {
			server.stop();
		} catch (Exception e) {
			// Wrapped because after() declares no checked exceptions.
			throw new IllegalStateException(e);
		}
	}

	public String url(String path) {
		return "http://127.0.0.1:" + port + path;
	}

	/**
	 * GETs the path with the given header name and value pairs (a "Cookie" header sends cookies), no
	 * cookies kept and no redirects followed; the body is read before the connection is released.
	 */
	public GetMethod get(String path, String... headers) throws IOException {
		GetMethod get = new GetMethod(url(path));
		get.setFollowRedirects(false);
		// Headers come in name/value pairs; an odd count throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < headers.length; i += 2) {
			if ("Host".equals(headers[i])) {
				// HttpClient writes the Host header itself, with the port
				get.getParams().setVirtualHost(headers[i + 1]);
			} else {
				get.setRequestHeader(headers[i], headers[i + 1]);
			}
		}
		try {
			// A new HttpClient per call means no cookies carry over between calls.
			new HttpClient().executeMethod(get);
			// The body is read before release so callers can read it again afterwards.
			get.getResponseBodyAsString();
		} finally {
			get.releaseConnection();
		}
		return get;
	}
}
