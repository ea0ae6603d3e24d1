/*
 * Reads the login token from a cookie on the HttpServletRequest that an advised method receives as
 * an argument. getToken(pjp) finds which argument is the request, casts it, then scans its cookies
 * for the name taken from the login.cookieName property. initObject works out the argument index
 * for each Method, and the base class is built over a ConcurrentHashMap from Method to that index.
 */
package com.calvono.cms.system.aop.tokenholder;

import com.calvono.common.cache.MapCacheSupport;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.beans.factory.annotation.Value;

public class CookieTokenHolder extends MapCacheSupport<Method, Integer, ProceedingJoinPoint> implements ITokenHolder {

	@Value("${login.cookieName}")
	private String cookieName;

	public CookieTokenHolder() {
		super(new ConcurrentHashMap<Method, Integer>(32, 0.75f, 2), false);
	}
	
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
				// Returns the value of the first cookie with the configured name. It returns null
				// when the request has no cookies or none of them matches.
				if (cookieName.equals(cookie.getName())) {
					return cookie.getValue();
				}
			}
			return null;
		}
		return null;
	}

	private HttpServletRequest getRequest(ProceedingJoinPoint pjp) {
		Object[] args = pjp.getArgs();
		MethodSignature ms = (MethodSignature)pjp.getSignature();
		Integer idx = getObject(ms.getMethod(), pjp);
		// The cast holds because initObject only returns positions whose argument is an
		// HttpServletRequest.
		return (HttpServletRequest) args[idx];
	}


	@Override
	protected Integer initObject(Method k, ProceedingJoinPoint pjp) {
		Object[] args = pjp.getArgs();
		for (int i = 0; i < args.length; i++) {
			Object arg = args[i];
			if (arg instanceof HttpServletRequest) {
				return i;
			}
		}
		// A method with no request argument ends here with a RuntimeException, because no cookie
		// can be read without one.
		throw new RuntimeException("controller使用了ModuleInfo却没有request参数");
	}
	
}
