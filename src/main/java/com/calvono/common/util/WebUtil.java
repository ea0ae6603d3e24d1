/*
 * Adds headers telling browsers and proxies not to store or cache the response, with Expires taken
 * from DateUtils.get2000.
 */
package com.calvono.common.util;

import javax.servlet.http.HttpServletResponse;

public class WebUtil {

	/**
	 * 指定此response需要，不需要在终端缓存
	 * 
	 * @param response
	 */
	public static void setNoCache(HttpServletResponse response) {
		response.addHeader("Cache-Control", "no-store");
		response.addHeader("Expires", DateUtils.get2000());
		response.addHeader("Pragma", "no-cache");

	}

}
