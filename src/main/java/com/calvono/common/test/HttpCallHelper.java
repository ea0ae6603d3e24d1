/*
 * Sends HTTP requests for tests with Commons HttpClient and returns the response body as a string,
 * failing the test through a JUnit assertion unless the status is 200. Each call builds its own
 * client and method object and releases the connection in a finally block, so no state is shared
 * between calls.
 */
package com.calvono.common.test;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import junit.framework.Assert;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.InputStreamRequestEntity;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.RequestEntity;
import org.apache.xmlbeans.XmlException;

/***
 * 测试Http发送的辅助类，用来获取发送Http请求的Response。
 */
public class HttpCallHelper {

	/**
	 * Http POST 模拟
	 * @param targetUrl
	 * @param contentType
	 * @param testFile
	 * @return
	 * @throws HttpException
	 * @throws IOException
	 * @throws XmlException
	 */
	@SuppressWarnings("deprecation")
	public static String postFileContent(String targetUrl, String contentType, File testFile) throws HttpException, IOException,
			XmlException {
		HttpClient client = new HttpClient();
		PostMethod post = new PostMethod(targetUrl);
		// The stream is opened before the try block, so a missing file throws
		// FileNotFoundException before any request is sent.
		FileInputStream in = new FileInputStream(testFile);
		RequestEntity fileContent = new InputStreamRequestEntity(in, contentType);

		post.setRequestEntity(fileContent);
		try {
			int code = client.executeMethod(post);

			// A non-200 status throws AssertionFailedError before the body is read; the finally
			// block still closes the stream and releases the connection.
			Assert.assertEquals(200, code);

			// The body has to be read inside the try, because releaseConnection in the finally
			// block frees the connection it comes from.
			return post.getResponseBodyAsString();
		} finally {
			in.close();
			post.releaseConnection();
		}
	}

	/**
	 * Http GET 模拟
	 * 
	 * @param targetUrl
	 * @param accept
	 * @return
	 * @throws HttpException
	 * @throws IOException
	 */
	@SuppressWarnings("deprecation")
	public static String getContent(String targetUrl, String accept) throws HttpException, IOException {
		HttpClient client = new HttpClient();
		GetMethod get = new GetMethod(targetUrl);
		get.setRequestHeader("Accept", accept);
		try {
			int code = client.executeMethod(get);
			Assert.assertEquals(200, code);

			return get.getResponseBodyAsString();
		} finally {
			get.releaseConnection();
		}
	}

}
