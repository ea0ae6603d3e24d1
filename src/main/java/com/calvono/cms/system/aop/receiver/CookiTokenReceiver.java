/*
 * Stores a token in the response as a cookie, using the configured name and domain and path "/",
 * so every path on that domain sends it back.
 */
package com.calvono.cms.system.aop.receiver;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletResponse;

public class CookiTokenReceiver implements ITokenReceiver<HttpServletResponse> {
	
	private String cookieDomain;
	
	private String cookieName;
	
	public CookiTokenReceiver(String cookieDomain, String cookieName) {
		this.cookieDomain = cookieDomain;
		this.cookieName = cookieName;
	}

	@Override
	public void saveToken(String token, HttpServletResponse response) {
		// No max age is set, so the cookie stays at the servlet default and is dropped when the
		// browser session ends.
		Cookie cookie = new Cookie(cookieName, token);
		cookie.setDomain(cookieDomain);
		cookie.setPath("/");
		
		response.addCookie(cookie);
	}
}
