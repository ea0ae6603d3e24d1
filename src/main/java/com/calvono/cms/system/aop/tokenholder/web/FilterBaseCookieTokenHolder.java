/*
 * Reads the login token from a cookie on the current request. The request comes from the injected
 * RequestHolderFilter and not from the join point, so advised methods need no request parameter.
 * The cookie name comes from the login.cookieName property, and setCookieName can replace it.
 */
package com.calvono.cms.system.aop.tokenholder.web;

import com.calvono.cms.system.aop.tokenholder.ITokenHolder;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

public class FilterBaseCookieTokenHolder implements ITokenHolder {

	@Value("${login.cookieName}")
	private String cookieName;

	private RequestHolderFilter requestHolderFilter;

	public void setCookieName(String cookieName) {
		this.cookieName = cookieName;
	}

	@Override
	public String getToken(ProceedingJoinPoint pjp) {
		HttpServletRequest request = getRequest(pjp);
		
		return getToken(request);
	}
	
	public String getToken(HttpServletRequest request) {
		Cookie[] cookies = request.getCookies();
		if (cookies != null) {
			for (Cookie cookie : cookies) {
				// The first cookie whose name matches wins. It returns null when there are no
				// cookies or no match.
				if (cookieName.equals(cookie.getName())) {
					return cookie.getValue();
				}
			}
			return null;
		}
		return null;
	}

	private HttpServletRequest getRequest(ProceedingJoinPoint pjp) {
		// The join point is ignored here. Only the filter's held request is used.
		return (HttpServletRequest) requestHolderFilter.getRequest();
	}
	
	@Autowired
	public void setRequestHolderFilter(RequestHolderFilter requestHolderFilter) {
		this.requestHolderFilter = requestHolderFilter;
	}
}
