/*
 * Spring MVC view that answers with HTTP 401 and an empty body and ignores the model, so a handler
 * can return it to refuse an unauthorized request.
 */
package com.calvono.common.springplus;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.view.AbstractView;

public class Http401View extends AbstractView {

	@Override
	protected void renderMergedOutputModel(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
		response.getWriter().write("");
		response.getWriter().flush();
	}
}
