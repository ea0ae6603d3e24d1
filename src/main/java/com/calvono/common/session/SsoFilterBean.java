/*
 * Servlet filter that decides for each request whether the user is logged in. It reads a user
 * token from cookies, or from the request when there is none, and checks it with ssoService. If
 * that check fails and the token has remember-me set, it checks rememberSsoService and, on
 * success, binds the token again. A logged-in user who is not activated is redirected to the
 * activation page. Otherwise the user's id, token, third-party data and profile go into request
 * attributes, which the static getters read back later. Callers outside the free-path patterns who
 * are not logged in get a login redirect, or a 401 status for Ajax. afterPropertiesSet must run
 * first, because it compiles those patterns.
 */
package com.calvono.common.session;

import com.calvono.authorize.bean.ThirdpartyNameEnum;
import com.calvono.common.util.Logger;
import com.calvono.common.util.StringUtil;
import com.calvono.common.util.web.RequestUtil;
import com.calvono.passport.common.NeedLoginException;
import com.calvono.profile.model.UserBasicInfo;
import com.calvono.profile.service.IUserProfileService;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.web.util.NestedServletException;

/**
 * net2站点的SSO过滤器,这样可以独立使用.
 */

public class SsoFilterBean implements Filter, InitializingBean {

	/***user basic info*/
	public static final String USER_BASIC_INFO = "userBasicInfo";

	//存入到该request的userId
	public static final String USER_ID = "currentUserId";

	/**会话ID*/
	public static final String USER_SESSION_ID = "NALIWORLD_LOGIN_USER_SESSION_ID";

	/**
	 * Request attribute names used for third-party login data. They are set only by
	 * injectUserIntoRequest.
	 */
	public static final String THIRDPARTY_NAME = "thirdpartyName";

	public static final String JOIN_TYPE_NAME = "joinTypeName";

	/**当前的环境ID*/
	private String environmentId;
	
	/** cookie信息管理器 */
	private CookieManager cookieManager;

	/** 第三方的SSO服务 */
	private ISsoService ssoService;

	/** 记住我的时候,用它来查找是否登录.**/
	private ISsoService rememberSsoService;

	/** 用户信息,*/
	private IUserProfileService userProfileService;

	private static final Logger log = Logger.getLogger(SsoFilterBean.class);

	/** 免登录PATH的正则 */
	private List<String> freePathPatterns;

	/** 编译好的 */
	private List<Pattern> preparedFreePathPatterns = new LinkedList<Pattern>();

	/**
	 * 转向登录页面
	 */
	private String failTo;
	
	/** 根据referer进行跳转的，key是referer的正则，value是跳转的URL**/
	private Map<String,String> refererFailToMapping;

	/**
	 * 转向激活页面
	 */
	private String activeUrl;
	
	/**是否强制激活**/
	private boolean forceActive = true;
	
	public String getFailTo() {
		return failTo;
	}

	public void setFailTo(String failTo) {
		this.failTo = failTo;
	}

	@Override
	public void destroy() {
		// After destroy the compiled list is null, so the filter cannot serve requests again.
		preparedFreePathPatterns.clear();
		preparedFreePathPatterns = null;
	}

	/**
	 * The filter who filte the traffer, first time parse from request cookie,
	 * if it is not exists, then try to parse userId from request url.
	 *
	 */
	public void doFilter(ServletRequest req, ServletResponse res, FilterChain chain) throws IOException, ServletException {

		HttpServletRequest request = (HttpServletRequest) req;
		HttpServletResponse response = (HttpServletResponse) res;
		List<Cookie> cookies = null;

		try {
			//一级解析:cookie解析
			String thirdpartyName = CookieManager.getThirdpartyNameByRequest(request);
			// The token is looked up in the cookies using the third-party name taken from the
			// request and the configured environmentId.
			UserToken user = cookieManager.parseUserToken(thirdpartyName,environmentId,request.getCookies());

			if (user == null) {//二级解析:referer解析
				user = cookieManager.parseUserToken(request);
			}

			boolean isLogin = false;

			if (user != null) {
				isLogin = ssoService.isBind(user.getToken(), user.getUserId(), true);

				if (isLogin) {
					if (log.isDebugEnabled()) {
						log.debug("当前用户已经登录:" + user.getUserId());
					}
				} else {//记住我的情况会出到这里
					if(user.isRememberMe()){
						isLogin = rememberSsoService.isBind(user.getToken(), user.getUserId(),false);
						if (isLogin) {
							// Binding the token again in the main SSO service lets the next
							// request pass the first isBind check.
							ssoService.bind(user.getUserId(), user.getToken());
							if (log.isDebugEnabled()) {
								log.debug("当前用户未登录,自动登录:" + user.getUserId());
							}
						}
					}

				}
			}

			if (isLogin) {
				// An inactive user is sent to the activation page, except on that page and free paths.
				if (forceActive && !user.isActived() && gotoLoginActivePageIfNeed(request.getRequestURI(), request, response)) {
					return;
				}
				// The prefix-stripped uid is passed, so "_42" is stored as "42".
				injectUserIntoRequest(request, user.getPureUid(), user.getToken(), user.getThirdpartyName(), user.getJoinTypeName(), user.isRememberMe());
			} else if (!canPass(request.getRequestURI())){
				if(!isAjaxRequest(request)){
					gotoLogin(request, response, "请先登录");
					return;
				}else{
					// An unauthenticated Ajax request gets only a 401 status; the chain does not run.
					response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
					if (log.isDebugEnabled()) {
						log.debug("拒绝了一个未登录Ajax请求(401)");
					}
					return;
				}
			}
			// Logged-in requests and free paths reach the next filter.
			doNext(chain, request, response);
		} finally {
			// Each cookie in the list is added to the response after the filter's work, whether it
			// returned or threw.
			if (cookies != null) {
				for (Cookie c : cookies) {
					response.addCookie(c);
					if (log.isDebugEnabled()) {
						log.debug("重写cookie:" + c);
					}
				}
			}

		}
	}

	/**
	 * Patterns are compiled case-insensitive and tested with find(), so an unanchored pattern
	 * matches anywhere. For example, "/static/" lets "/app/STATIC/a.js" pass.
	 */
	private boolean canPass(String path) {
		for (Iterator iterator = preparedFreePathPatterns.iterator(); iterator.hasNext();) {
			Pattern freePattern = (Pattern) iterator.next();
			if (freePattern.matcher(path).find()) {
				if (log.isDebugEnabled()) {
					log.debug("let user pass for url:" + path);
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * 在请求路径在非active模式下前往active页面.
	 */
	private boolean gotoLoginActivePageIfNeed(String path, HttpServletRequest request, HttpServletResponse response) throws IOException {
		// matches() must cover the whole path. "/user/active.html" and "/u/activeMail.html" count
		// as activation pages and are not redirected. A return of true tells the caller a redirect
		// was sent.
		if (!path.matches(".*active\\w*\\.html") && !canPass(path)) {//未激活
			response.sendRedirect(this.getActiveUrl());
			return true;
		}
		return false;
	}

	/**
	 * 将userId注入到Request之中,它将被使用<@w%>in velocity ,eg:${currentUserId}
	 */
	public void injectUserIntoRequest(HttpServletRequest request, String uid, String uuid,String thirdpartyName,String joinTypeName, boolean rememberMe) {
		// The token is stored under USER_SESSION_ID, which getCurrentSessionId reads back.
		request.setAttribute(USER_ID, uid);
		request.setAttribute(USER_SESSION_ID, uuid);

		//第三方登录相关信息
		if (StringUtils.isNotEmpty(thirdpartyName)
				&& !StringUtils.equals(ThirdpartyNameEnum.FIVEONE.getName(), thirdpartyName)){
			// The third-party name is set only when it is non-empty and differs from the FIVEONE
			// name. The join type is set only within that case.
			request.setAttribute(THIRDPARTY_NAME, thirdpartyName);
			if(StringUtils.isNotEmpty(joinTypeName)){
				request.setAttribute(JOIN_TYPE_NAME, joinTypeName);
			}
		}


		// The uid must parse as a long, or NumberFormatException escapes the filter. The profile
		// service is called on every logged-in request.
		request.setAttribute(USER_BASIC_INFO, userProfileService.queryUserBasicInfo(Long.parseLong(uid)));
		
		request.setAttribute("remember_me", rememberMe);
	}

    /**
     * A null nickname changes nothing. When no profile is present, a new UserBasicInfo holding
     * only the nickname is stored.
     */
    public static void resetUserNameInRequest(HttpServletRequest request, String nickname) {
        if(nickname != null) {
            UserBasicInfo info = (UserBasicInfo) request.getAttribute(USER_BASIC_INFO);
            if(info == null) {
                info = new UserBasicInfo();
            }
            info.setNickname(nickname);
            request.setAttribute(USER_BASIC_INFO, info);
        }
    }

	/**
	 * Every exception from the chain is logged. A NeedLoginException, either direct or as the root
	 * cause of Spring's NestedServletException, becomes a login redirect using its message.
	 * Anything else, even an IOException, is rethrown wrapped in a ServletException.
	 */
	private void doNext(FilterChain chain, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

		// Call next filter
		try {
			chain.doFilter(request, response);
		} catch (Exception e) {
			log.error("处理请求[" + request.getRequestURL() + "]出错", e);
			if (e instanceof NeedLoginException) {//后续过滤器抛出的需要登录的异常需要转换
				gotoLogin(request, response, e.getMessage());
			} else if (e instanceof NestedServletException && ((NestedServletException) e).getRootCause() instanceof NeedLoginException) {//for spring need login exception.
				gotoLogin(request, response, ((NestedServletException) e).getRootCause().getMessage());
			} else {
				throw new ServletException(e);
			}
		}
	}

	private boolean isAjaxRequest(HttpServletRequest request) {
		String requestedWith = request.getHeader("x-requested-with");
		// The header value must equal "XMLHttpRequest" exactly, including case.
		if ((requestedWith != null) && "XMLHttpRequest".equals(requestedWith)) {
			return true;
		}
		return false;

	}

	/**
	 * 重定向至登录页面.
	 */
	private void gotoLogin(HttpServletRequest request, HttpServletResponse response, String tip) throws IOException {
		// Starts from failTo. The first mapping whose key regex matches the whole referer replaces
		// it, and which one is first depends on the map's iteration order. If the result is empty,
		// it falls back to context path + "/login.html". The current URL is then appended as
		// fromUri, e.g. "/login.html?x=1" becomes "/login.html?x=1&fromUri=...".
		String loginPage = failTo;
		if(!MapUtils.isEmpty(getRefererFailToMapping())){
			String referer = RequestUtil.getReferer(request);
			if(!StringUtil.isEmpty(referer)){
				for (Map.Entry<String, String> entry : getRefererFailToMapping().entrySet()) {
					if(referer.matches(entry.getKey())){
						loginPage = entry.getValue();
						break;
					}
				}
			}
		}
		
		loginPage = StringUtils.isNotEmpty(loginPage) ? loginPage
				: request.getContextPath() + "/login.html";//设置未登录用户默认首页.
		// The separator depends on whether the login URL already has a query string: '?' if not,
		// '&' if so.
		loginPage += loginPage.indexOf('?') == -1 ? "?" : "&";
		loginPage += "fromUri=" + URLEncoder.encode(RequestUtil.getRemoteUrl(request), "UTF-8");

		if (log.isDebugEnabled()) {
			log.debug("重定向至:" + loginPage);
		}
		response.sendRedirect(loginPage);
	}

	/**
	 * 当前登录用户的uid[RequestAttribute-USER_ID]
	 */
	public static Long getCurrentLongUid(ServletRequest request) {
		// Null when no uid is set. A uid that fails to parse is logged and also gives null, rather
		// than an exception.
		String id = getCurrentUid(request);
		try {
			return id == null ? null : Long.parseLong(id);
		} catch (Exception e) {
			log.error("解析UID:" + e.getMessage());
			return null;
		}
	}
	public static String getCurrentThirdpartyName(ServletRequest request) {
		return (String) request.getAttribute(THIRDPARTY_NAME);
	}
	public static String getCurrentJoinTypeName(ServletRequest request) {
		return (String) request.getAttribute(JOIN_TYPE_NAME);
	}

	/**
	 * 当前登录用户的uid[RequestAttribute-USER_ID]
	 */
	public static String getCurrentUid(ServletRequest request) {
		return (String) request.getAttribute(USER_ID);
	}

	public static String getCurrentSessionId(ServletRequest request) {
		return (String) request.getAttribute(USER_SESSION_ID);
	}


	public static UserBasicInfo getCurrentUserBasicInfo(ServletRequest request){
		return (UserBasicInfo)request.getAttribute(USER_BASIC_INFO);
	}

	/**
	 * Nothing is read from the filter config. Setup happens through setters and
	 * afterPropertiesSet.
	 */
	public void init(FilterConfig filterConfig) throws ServletException {
	}

	/**
	 * 设定不需要登陆请求的正则表达式
	 * 
	 * @param freePathPatterns
	 */
	public void setFreePathPatterns(List<String> freePathPatterns) {
		// A null list is ignored, so any earlier patterns are kept.
		if (freePathPatterns != null) {
			this.freePathPatterns = freePathPatterns;
		}
	}

	/**
	 * Never null: an empty list stands in for no patterns.
	 */
	public List<String> getFreePathPatterns(){
		if(freePathPatterns == null){
			return new ArrayList<String>();
		}else{
			return freePathPatterns;
		}
	}
	
	public CookieManager getCookieManager() {
		return cookieManager;
	}

	public void setCookieManager(CookieManager cookieManager) {
		this.cookieManager = cookieManager;
	}

	public void setSsoService(ISsoService ssoService) {
		this.ssoService = ssoService;
	}

	public ISsoService getSsoService() {
		return ssoService;
	}

	@Override
	public void afterPropertiesSet() throws Exception {
		// Patterns are cleared and compiled again from the current string list. A
		// setFreePathPatterns call made after this has no effect until it runs again.
		preparedFreePathPatterns.clear();
		for (String freePattern : getFreePathPatterns()) {
			preparedFreePathPatterns.add(Pattern.compile(freePattern, Pattern.CASE_INSENSITIVE));
		}
	}

	public void setUserProfileService(IUserProfileService userProfileService) {
		this.userProfileService = userProfileService;
	}

	public IUserProfileService getUserProfileService() {
		return userProfileService;
	}

	public void setActiveUrl(String activeUrl) {
		this.activeUrl = activeUrl;
	}

	public String getActiveUrl() {
		return activeUrl;
	}

	public void setRememberSsoService(ISsoService rememberSsoService) {
		this.rememberSsoService = rememberSsoService;
	}

	public ISsoService getRememberSsoService() {
		return rememberSsoService;
	}

	public void setRefererFailToMapping(Map<String,String> refererFailToMapping) {
		this.refererFailToMapping = refererFailToMapping;
	}

	public Map<String,String> getRefererFailToMapping() {
		return refererFailToMapping;
	}

	public void setForceActive(boolean forceActive) {
		this.forceActive = forceActive;
	}

	public boolean isForceActive() {
		return forceActive;
	}

	public String getEnvironmentId() {
		return environmentId;
	}

	public void setEnvironmentId(String environmentId) {
		this.environmentId = environmentId;
	}

}
