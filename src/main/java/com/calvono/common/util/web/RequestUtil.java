/*
 * Static helpers for servlet requests and responses: reading the client address and URL, where
 * proxy headers win over the container's own values; turning the raw query string into a decoded
 * map; writing a string body with a given content type; and fetching a remote URL's body as text
 * with a plain GET. The methods share only the logger and header constants, so they can be called
 * in any order.
 */
package com.calvono.common.util.web;

import com.calvono.common.util.Logger;
import com.calvono.common.util.StringUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 
 * 提供一些常用的request工具方法
 */
public class RequestUtil {

	private static final Logger log = Logger.getLogger(RequestUtil.class);
	public static final String NGINX_IP_HEADER = "X-REAL-IP";
	public static final String NGINX_URL_HEADER = "X-REAL-URL";
	public static final String NGINX_FORWARD_HEADER = "X-FORWARDED-FOR";
	public static final String REFERER = "Referer";

	
	public static void outputPlainText(String value,String encoding,HttpServletRequest request,HttpServletResponse response) {
		output("text/plain",value,encoding,request,response);
	}
	
	
	
	
	/**
	 * 
	 * 解析http请求的query string
	 * 
	 * @param request
	 * @param charset
	 * @return
	 */
	public static Map<String, String> parseQueryString(HttpServletRequest request, String charset) {
		Map<String, String> map = new HashMap<String, String>();
		String queryString = request.getQueryString();

		// Pairs are split on '&', and an entry is kept only if it has '=' after at least one key
		// character. So 'a=1&b=%20x&=z&c' yields a→'1' and b→' x'. Keys stay undecoded, and a
		// repeated key keeps its last value.
		String[] strArr = StringUtil.split(queryString, '&');
		for (String str : strArr) {
			int index = str.indexOf('=');
			if (index > 0) {
				String key = str.substring(0, index);
				String value = str.substring(index + 1, str.length());
				try {
					// With an unsupported charset the value is kept still encoded, so the rest of
					// the parse goes on.
					value = URLDecoder.decode(value, charset);
				} catch (UnsupportedEncodingException e) {
				}
				map.put(key, value);
			}
		}
		return map;
	}
	
	
	public static void output(String contentType,String value,String encoding,HttpServletRequest request,HttpServletResponse response) {
		Writer writer = null;
		// Content type and encoding are set before getWriter so that the writer uses the charset.
		// A write failure is only logged, and the writer is closed in finally either way.
		response.setContentType(contentType);
		response.setCharacterEncoding(encoding);
		try {
			writer = response.getWriter();
			writer.write(value);
		} catch (IOException e) {
			log.error(e);
		} finally{
			if(writer != null){
				try {
					writer.close();
				} catch (IOException e) {
				}
			}
		}
	}

	public static String requestCheckCode(String url, String encoding) throws Exception {
		if (url == null || url.equals("")) {
			return null;
		}
		// A null encoding means GBK. The body is buffered whole and decoded once, so multi-byte
		// characters split across reads stay intact; an unknown encoding surfaces as IOException.
		if (encoding == null) {
			encoding = "GBK";
		}

		String result = null;
		ByteArrayOutputStream baos = null;
		HttpURLConnection uc = null;

		try {
			URL u = new URL(url);
			uc = (HttpURLConnection) u.openConnection();
			uc.setRequestMethod("GET");
			uc.connect();
			InputStream is = uc.getInputStream();
			baos = new ByteArrayOutputStream();
			int count = 0;
			byte[] c = new byte[2408];
			while ((count = is.read(c)) != -1) {
				baos.write(c, 0, count);
			}
			result = new String(baos.toByteArray(), encoding);
		} catch (UnsupportedEncodingException e) {
			throw new IOException("Encoding Error: " + e.getMessage(), e);
		} catch (Exception e) {
			throw e;
		} finally {
			if (baos != null) {
				try {
					baos.close();
				} catch (Exception e) {
				}
			}
			if (uc != null) {
				try {
					uc.disconnect();
				} catch (Exception e) {
				}
			}
		}
		return result;
	}
	
	
	
	/**
	 * 
	 * get remote client ip address
	 * 
	 * @param request
	 * @return
	 */
	public static String getRemoteIp(HttpServletRequest request){
		// If X-REAL-IP is missing or empty, the socket peer address is used; behind a proxy, that
		// is the proxy's own address.
		String ip = request.getHeader(NGINX_IP_HEADER);
		if(StringUtil.isEmpty(ip)){
			return request.getRemoteAddr();
		}else{
			return ip;
		}
	}
	
	/**
	 * 
	 * get remote client current url
	 * 
	 * @param request
	 * @return
	 */
	public static String getRemoteUrl(HttpServletRequest request){
		// Same precedence as getRemoteIp: the X-REAL-URL header when set, otherwise the
		// container's request URL, which has no query string.
		String url = request.getHeader(NGINX_URL_HEADER);
		if(StringUtil.isEmpty(url)){
			return request.getRequestURL().toString();
		}else{
			if(log.isDebugEnabled()){
				log.debug("NGINX_URL_HEADER:"+url);
			}
			return url;
		}
	}
	
	/**
	 * 
	 * get current referer url
	 * 
	 * @param request
	 * @return
	 */
	public static String getReferer(HttpServletRequest request){
		return request.getHeader(REFERER);		
	}
	

}
