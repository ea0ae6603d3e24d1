package com.calvono.common.web;

import com.calvono.common.util.DateUtils;
import com.calvono.common.util.Logger;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 对匹配url-patterns的页面禁止http缓存
 * <pre>
 * com.calvono.common.web.HttpCacheDisableFilter
 *     <init-param>
 *       <param-name>url-patterns</param-name>
 *       <param-value>
 *         ^/hai/\d+/\w+\.html$
 *         ^/tag/\w+/?$
 *       </param-value>
 *     </init-param>
 * </pre>
 * 首页设置init-param为
 * <pre>
 * ^/?$
 * </pre>
 */
public class HttpCacheDisableFilter implements Filter{

	private static final String URL_PATTERNS = "url-patterns";
	
	private List<Pattern> patterns = new LinkedList<Pattern>();
	
	private static Logger log = Logger.getLogger(HttpCacheDisableFilter.class);

	@Override
	public void destroy() {
		patterns = null;
	}

	@Override
	public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain chain)
			throws IOException, ServletException {
		
		HttpServletResponse response = (HttpServletResponse)servletResponse;
		HttpServletRequest request = (HttpServletRequest)servletRequest;
		try{
			// The URI is lowercased before matching, so uppercase letters in a pattern never
			// match. matches() needs the whole URI, and the first hit ends the loop, so the
			// headers are added once.
			String uri = request.getRequestURI().toLowerCase();
			for (Pattern p : patterns) {
				if(p.matcher(uri).matches()){
					if(log.isDebugEnabled()){
						log.debug("设置该页面禁止缓存:"+uri+",匹配规则为'"+p+"'");
					}
					response.addHeader("Cache-Control", "no-store");  
					response.addHeader("Expires", DateUtils.get2000());  
					response.addHeader("Pragma", "no-cache");
					break;
				}
			}
		}finally{
			// The headers are added before the chain runs, while the response can still take them;
			// finally keeps the chain going even if matching throws.
			chain.doFilter(servletRequest, servletResponse);
		}
	}

	@Override
	public void init(FilterConfig config) throws ServletException {
		String patternsString = config.getInitParameter(URL_PATTERNS);
		if(patternsString != null){
			// Splitting on a single CR or LF leaves empty pieces for CRLF endings and blank lines;
			// the trim check drops them and strips indentation from each pattern.
			String[] ps = patternsString.split("[\r\n]");
			for (String p : ps) {
				if(p!=null && !p.trim().isEmpty()){
					patterns.add(Pattern.compile(p.trim()));
					if(log.isInfoEnabled()){
						log.info("Add HttpCacheDisable filter for :"+p.trim());
					}
				}
			}
		}
	}
	
	

}
