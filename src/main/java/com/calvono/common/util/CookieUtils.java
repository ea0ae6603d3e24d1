package com.calvono.common.util;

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
		if (cookies != null) {
			for (Cookie cookie : cookies) {
				if (name.equals(cookie.getName())) {
					return cookie.getValue();
				}
			}
		}
		return null;
	}

	/**
	 * 由请求的主机名取根域名,如www.example.com得到.example.com;IP或单段主机名原样返回
	 */
	public static String parseRootDomain(HttpServletRequest request) {
		String host = request.getServerName();
		if (host.matches("[0-9.]+") || host.indexOf('.') < 0) {
			return host;
		}
		String[] parts = host.split("\\.");
		return "." + parts[parts.length - 2] + "." + parts[parts.length - 1];
	}

	/**
	 * 在domain上添加一个会话Cookie,路径为/
	 */
	public static void addCookie(HttpServletRequest request, HttpServletResponse response, String name, String value,
			String domain) {
		Cookie cookie = new Cookie(name, value);
		cookie.setDomain(domain);
		cookie.setPath("/");
		response.addCookie(cookie);
	}
}
