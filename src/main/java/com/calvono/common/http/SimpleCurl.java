/*
 * Sends HEAD requests through one HttpClient per instance, and its multithreaded connection
 * manager lets several threads share that instance. headLastModifiedTime turns the response's
 * Last-Modified header into a Date.
 */
package com.calvono.common.http;

import java.io.IOException;
import java.util.Date;

import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.methods.HeadMethod;
import org.apache.commons.httpclient.util.DateParseException;
import org.apache.commons.httpclient.util.DateUtil;

/**
 * 简单的HTTP请求,可以多线程共用
 */
public class SimpleCurl {

	private final HttpClient client = new HttpClient(new MultiThreadedHttpConnectionManager());

	/**
	 * Private, so instances come only from newInstance, and each gets its own client and
	 * connection pool.
	 */
	private SimpleCurl() {
	}

	public static SimpleCurl newInstance() {
		return new SimpleCurl();
	}

	/**
	 * 以HEAD请求取url的Last-Modified时间,没有该头时返回null
	 */
	public Date headLastModifiedTime(String url) throws IOException, DateParseException {
		HeadMethod head = new HeadMethod(url);
		try {
			int status = client.executeMethod(head);
			// Only 200 counts as success; any other status, 304 included, raises IOException.
			if (status != 200) {
				throw new IOException("HEAD " + url + " returns " + status);
			}
			Header lastModified = head.getResponseHeader("Last-Modified");
			// An unparseable header value raises DateParseException rather than returning null.
			return lastModified == null ? null : DateUtil.parseDate(lastModified.getValue());
		} finally {
			// Runs on success and on every exception, so the connection always goes back to the
			// manager.
			head.releaseConnection();
		}
	}
}
