package com.calvono.cms.system.aop.tokenholder.web;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/**
 * Holds the request being served by the current thread, so that code without the request among
 * its arguments can read it.
 */
public class RequestHolderFilter implements Filter {

	/**
	 * Static, so every filter instance shares one holder per thread.
	 */
	private static final ThreadLocal<ServletRequest> holder = new ThreadLocal<ServletRequest>();

	/**
	 * Null on a thread that is not inside this filter's doFilter.
	 */
	public ServletRequest getRequest() {
		return holder.get();
	}

	@Override
	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException,
			ServletException {
		holder.set(request);
		try {
			chain.doFilter(request, response);
		} finally {
			// Removed in finally so a pooled thread never carries a finished request into the next
			// one.
			holder.remove();
		}
	}

	@Override
	public void init(FilterConfig filterConfig) throws ServletException {
	}

	@Override
	public void destroy() {
	}
}
