/*
 * Reads a named cookie, works out the cookie domain from the request's server name, and adds
 * session cookies on a domain with path /.
 */
package com.calvono.common.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Cookie读写工具
 */
public class CookieUtils {

	/**
	 * 取名为name的Cookie的值,没有时返回null
	 */
	public static String getCookieValue(HttpServletRequest request, String name) {
		Cookie[] cookies = request.getCookies();
		// getCookies returns null when the request carries no cookies.
		if (cookies != null) {
			for (Cookie cookie : cookies) {
				// With duplicate names, the first cookie in the request's order wins.
				if (name.equals(cookie.getName())) {
					return cookie.getValue();
				}
			}
		}
		return null;
	}

	/** 根域名:一段名字,再跟一到两段cn|com|net|org|biz|info|cc|tv,同AdTrackFilter的规则 */
	private static final Pattern ROOT_DOMAIN = Pattern.compile("[^.]+(?:\\.(?:cn|com|net|org|biz|info|cc|tv)){1,2}$",
			Pattern.CASE_INSENSITIVE);

	/**
	 * 由请求的主机名取根域名,如www.example.com得到.example.com,www.sina.com.cn得到.sina.com.cn;
	 * 不合上述后缀的取末两段;IP或单段主机名原样返回
	 */
	public static String parseRootDomain(HttpServletRequest request) {
		String host = request.getServerName();
		if (host.matches("[0-9.]+") || host.indexOf('.') < 0) {
			return host;
		}
		Matcher matcher = ROOT_DOMAIN.matcher(host);
		if (matcher.find()) {
			return "." + matcher.group();
		}
		// Fallback for other suffixes: a.b.example.io gives ".example.io".
		String[] parts = host.split("\\.");
		return "." + parts[parts.length - 2] + "." + parts[parts.length - 1];
	}

	/**
	 * 在domain上添加一个会话Cookie,路径为/
	 */
	public static void addCookie(HttpServletRequest request, HttpServletResponse response, String name, String value,
			String domain) {
		// No max age is set, so the browser keeps the cookie only for its session.
		Cookie cookie = new Cookie(name, value);
		cookie.setDomain(domain);
		cookie.setPath("/");
		response.addCookie(cookie);
	}
}
