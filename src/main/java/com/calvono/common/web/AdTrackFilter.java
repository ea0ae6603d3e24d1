/*
 * Servlet filter that tags a visitor's first GET with an ad-source cookie and writes one behavior
 * record for it. For GET requests with no 'adtrack' cookie and outside hessian URIs, doFilter
 * resolves an advertiser id through the config service. It uses the src/content parameters, or
 * else the referer's host and then its root domain. It stores the result in an AdCookie set on the
 * root domain and sends a seven-field record to the 'adtrack' collector. Any failure in that work
 * is logged, and the chain still runs, so tracking never blocks the request.
 */
package com.calvono.common.web;

import com.calvono.ad.AdCookie;
import com.calvono.ad.config.AdTrackCMSConfigService;
import com.calvono.ad.config.IAdTrackConfigService;
import com.calvono.common.util.CookieUtils;
import com.calvono.common.util.FormatLogger;
import com.calvono.common.util.StringUtil;
import com.calvono.stat.dc.behavior.collecter.BehaviorCollecter;
import com.calvono.stat.dc.behavior.command.BehaviorListTimeLogCommand;
import com.calvono.stat.dc.collecter.CollecterFactory;
import com.calvono.stat.dc.exception.DataCollectionException;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;

public class AdTrackFilter implements Filter {

	private static final String SRC_NAME = "src";
	private static final String CONTENT_NAME = "content";
	
	private static final FormatLogger logger = FormatLogger.getLogger(AdTrackFilter.class);
	
	private static final Pattern DOMAIN_PATTERN = 
		Pattern.compile("(?<=https?://)(.*?([^\\.]*(?:\\.(?:cn|com|net|org|biz|info|cc|tv)){1,2}))", 
		Pattern.CASE_INSENSITIVE);
	
	
	private IAdTrackConfigService adTrackConfigService = AdTrackCMSConfigService.getInstance();
	
	@Override
	public void destroy() {

	}

	@Override
	public void doFilter(ServletRequest servletRequest,
			ServletResponse servletResponse, FilterChain chain)
			throws IOException, ServletException {
		HttpServletRequest request = (HttpServletRequest)servletRequest;
		HttpServletResponse response = (HttpServletResponse)servletResponse;
		
		
		try{
			// only track get request
			if("GET".equals(request.getMethod())){
				String adtrack = CookieUtils.getCookieValue(request, "adtrack");
				// A browser that returns this cookie skips all of the work below on later
				// requests, so only its first tracked GET is attributed.
				if(StringUtils.isEmpty(adtrack)){	// visitor has no tracking cookie yet
					String requestUri = request.getRequestURI();
					if(StringUtil.isEmpty(requestUri) || requestUri.indexOf("hessian") == -1){
						// skip hessian requests
						String fromUrl = request.getHeader("referer");
						String src = null;
						String content = null;
						
						int adTid = -1;
						String fromCookieDomain = null;
						src = request.getParameter(SRC_NAME);
						// Lookup order: an explicit src parameter wins. With no src and no
						// referer, the id is 0. Otherwise the full host is tried, then the root
						// domain, and the host is kept as fromCookieDomain only when both lookups
						// return -1.
						if(!StringUtils.isEmpty(src)){
							content = request.getParameter(CONTENT_NAME);
							adTid = adTrackConfigService.getAderId(src, content);
						}else{
							if(StringUtils.isEmpty(fromUrl)){
								adTid = 0;
							}else{
								// If the referer has none of the pattern's suffixes, replaceHttp
								// throws. That lands in the outer catch, so neither a cookie nor a
								// record is written for this request.
								String[] fromDomains = replaceHttp(fromUrl);
								String fromDomain = fromDomains[0];
								String rootDomain = fromDomains[1];
								adTid = adTrackConfigService.getAderId(fromDomain);
								logger.debug("From Domain:{0}, root domain:{1}", fromDomain, rootDomain);
								if(-1 == adTid){
									adTid = adTrackConfigService.getAderId(rootDomain);
									if(adTid == -1){
										fromCookieDomain  = fromDomain;
									}
								}
							}
						}
						logger.debug("src: {0}, content:{1}, refer url: {2}, adTid: {3}, fromDomain:{4}", 
								src, content, fromUrl, adTid, fromCookieDomain);
						
						Date time = new Date();
						AdCookie adCookie = new AdCookie();
						adCookie.setAdTid(adTid);
						adCookie.setContent(content);
						adCookie.setFromUrl(fromCookieDomain);
						adCookie.setSrc(src);
						
						String ckVal = adCookie.toCookie();
						logger.debug("Record cookie value:{0}", ckVal);

						String rootDomain = CookieUtils.parseRootDomain(request);
						CookieUtils.addCookie(request, response, 
								"adtrack", ckVal, rootDomain);
						
						String ip = com.calvono.common.util.web.RequestUtil.getRemoteIp(request);
						String curUrl = request.getRequestURL().toString();
						
						//logging 
						BehaviorCollecter behaviorCollecter = CollecterFactory.getBehaviorCollecter("adtrack");
						BehaviorListTimeLogCommand logCommand = new BehaviorListTimeLogCommand();
						// The collector receives the fields in this order: adTid, src, content,
						// ip, time, full referer, current URL. Nulls become empty strings through
						// convertNull. Unlike the cookie, which stores only an unmatched referer
						// host, this record keeps the whole referer URL. A collector failure is
						// only warned about.
						List<Serializable> values = new ArrayList<Serializable>(7);
						values.add(adTid);
						values.add(convertNull(src));
						values.add(convertNull(content));
						values.add(convertNull(ip));
						values.add(time);
						values.add(convertNull(fromUrl));
						values.add(convertNull(curUrl));
						logCommand.setValues(values);
						try {
							behaviorCollecter.log(logCommand);
						} catch (DataCollectionException e) {
							logger.warn("Fails to log adtrack command: {0}", e, logCommand);
						}
					}
				}
			}
		}catch(Exception e){
			logger.error(e.getMessage(), e);
		} finally {
			// Runs in finally so the request proceeds even when the cookie or tracking work
			// throws.
			chain.doFilter(servletRequest, servletResponse);
		}

	}
	
	
	private String convertNull(String value){
		return value == null ? "" : value.trim();
	}

	
	/**
	 * Extract the domain from url
	 * <pre>
	 * https://sina.com.cn/entry?a=50 => 
	 *      sina.com.cn(domain)
	 *      sina.com.cn(root domain)
	 *      
	 * </pre>
	 * @param url Request url, support http and https
	 * @return Return domain excluded http, root domain
	 */
	public String[] replaceHttp(String url) {
		 Matcher matcher = DOMAIN_PATTERN.matcher( url );  
		 matcher.find();
		 String domain = matcher.group(1);
		 String rootDomain = matcher.group(2);
		 
		 return new String[]{domain, rootDomain};
	}

	@Override
	public void init(FilterConfig config) throws ServletException {

	}
	
	
	/**
	 * Prints the two DOMAIN_PATTERN groups for a sample https URL and the elapsed milliseconds,
	 * outside any container.
	 */
	public static void main(String[] args) {
		String url = "http://blogger.blog.example/entry/4545/0/";
		long begin = System.currentTimeMillis();
		System.out.println(begin);
		
		String url1 = "https://sina.com.cn/entry/4545/0/?aaas=393993";
		Matcher matcher = DOMAIN_PATTERN.matcher( url1 );  
		 
		matcher.find();
		System.out.println(matcher.group(1));
		System.out.println(matcher.group(2));
 
		
		  long end = System.currentTimeMillis();
		  System.out.println(end - begin);
		
		
	}
	

}
