/*
 * Reads and writes the login cookies shared across a root domain: a remember-me flag, a
 * third-party join type, and a login token that UserToken builds with the & separator. Every
 * cookie name has the form [app&]environmentId&suffix. The optional app prefix is the first
 * AppEnum name found in the request's Host header, so login, logout and parsing must see the same
 * host and environment id to meet the same cookies. The remember-me value is "y" until
 * afterPropertiesSet replaces it with the MD5 hex of rememberTokenSource. addSsoCookie turns a
 * Base64 SSO key into the same set of login cookies.
 */
package com.calvono.common.session;

import com.calvono.common.util.CookieUtils;
import com.calvono.common.util.StringUtil;
import com.calvono.karaoke.common.AppEnum;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.InitializingBean;

/**
 * CookieManager, Cookie解析及添加
 * 
 */
public class CookieManager implements InitializingBean {
	
	/** sesson user key */
	public static final String SESSION_USER = "com.calvono.passport.session_user";

	/** & */
	public static String SEP_AND = "&";

	/** 默认的ssoCookie过期时间 60分钟 */
	private long ssoCookieTimeoutMillis = 1000 * 60 * 60;

	/** 记住密码 */
	public static final String REMEMBER_ME = "remember_me";

	/** 登录 Token */
	public static final String LOGIN_TOKEN = "_token";

	/** 第三方标签 */
	public static final String THIRDPARTY = "thirdparty";
	/** 是 */
	public static final String YES = "y";
	/** 否 */
	public static final String NO = "n";

	//用户全局版本信息 
	public static final String ULV = "ULV";   //uversion

	/** 是否退出key */
	public static final String LOGOUT_TAG = "logout";

	/** 设置cookie的时间，不过期 */
	public final int MAX_AGE = Integer.MAX_VALUE;

	/** remember me token, default token is "y" */
	private String rememberToken = YES;

	/**
	 * When non-empty, afterPropertiesSet hashes this into rememberToken, replacing the default
	 * "y".
	 */
	private String rememberTokenSource = null;

	private static Logger log = Logger.getLogger(CookieManager.class);

	/**
	 * 从Cookie中解析用户信息
	 * 
	 * @param cookies
	 * @param environmentId
	 *            环境ID
	 * @return
	 */
	public UserToken parseUserToken(String thirdpartyName, String environmentId,Cookie[] cookies) {
		boolean rememberMe = false;
		String loginToken = null;
		String thirdparty = null;
		// For thirdpartyName "" and environmentId "prod" the keys are "prod&remember_me",
		// "prod&_token" and "prod&thirdparty". With an app name "abc", each key gets the prefix
		// "abc&".
		String rememberMeKey = getRememberMeKey(thirdpartyName, environmentId);
		String loginTokenKey = getLoginTokenKey(thirdpartyName, environmentId);
		String thirdpartyKey = getThirdpartyKey(thirdpartyName, environmentId);
		if (cookies != null) {
			// Every cookie is scanned, so if a name occurs more than once the last one wins.
			for (Cookie cookie : cookies) {
				if (cookie.getName().equals(rememberMeKey)) {
					// True only when the value equals the current rememberToken, so a "y" cookie
					// no longer counts once a rememberTokenSource is configured.
					rememberMe = rememberToken.equals(cookie.getValue());
				}
				if (cookie.getName().equals(loginTokenKey)) {
					loginToken = cookie.getValue();
				}
				if(cookie.getName().equals(thirdpartyKey)){
					thirdparty = cookie.getValue();
				}
			}
		}
		// Without a non-empty login token cookie, including when cookies is null, the result is
		// null and the other two cookies are ignored.
		if (StringUtils.isNotEmpty(loginToken)) {
			UserToken user = UserToken.parse(loginToken, UserToken.SEP_AND);
			// When UserToken.parse returns null, this method returns null as well.
			if (user == null) return null;
			user.setRememberMe(rememberMe);
			if(StringUtils.isNotEmpty(thirdparty)) user.setThirdparty(thirdparty);
			return user;
		} else {
			return null;
		}
	}

	/**
	 * 从Request中解析用户信息，在CA登陆系统中，用户信息通过Request从上一系统获取，
	 * 格式为：http://localhost/x.a?_token=userId|token|0&appId=test。 Param
	 * _token=userId|auth|ip|platform|thirdparty Param remember_me=
	 * 
	 * @param request
	 * @return
	 */
	public UserToken parseUserToken(HttpServletRequest request) {
		// Reads the token from the _token parameter and splits it with UserToken.SEP_LINE instead
		// of the & used in cookies. Third-party information is not read in this variant.
		String loginToken = null;
		if (request != null) {
			loginToken = request.getParameter(LOGIN_TOKEN);
		}
		if (!StringUtil.isEmpty(loginToken)) {
			UserToken user = UserToken.parse(loginToken, UserToken.SEP_LINE);
			if (user == null) return null;
			// request cannot be null here, since a non-empty token can only have come from it.
			// Remember me holds only when the remember_me parameter equals rememberToken.
			user.setRememberMe(rememberToken.equals(request.getParameter(REMEMBER_ME)));
			return user;
		} else {
			return null;
		}
	}

	/**
	 * 添加Login Cookies 登录系统统一添加Cookie，其中包括用户存在信息、 是否选择保存密码、第三方登录标签。
	 * 
	 * @param response
	 * @param userId
	 * @param token
	 * @param rememberMe
	 * @param thirdparty_joinType
	 * @param environmentId
	 * 			环境ID
	 */
	public void addLoginCookies(HttpServletRequest request, HttpServletResponse response, String userId, String token,
			boolean rememberMe, String thirdparty_joinType,String environmentId) {
		 
		// All three cookies use the root domain and path "/". Logout repeats both so the browser
		// treats its cookies as the same ones and replaces them.
		String domain = CookieUtils.parseRootDomain(request);
		List<Cookie> cookies = new ArrayList<Cookie>();
		
		// The key prefix comes from the Host header, not from thirdparty_joinType; the join type
		// only becomes the third-party cookie's value.
		String thirdparty = getThirdpartyNameByRequest(request);
		
		String rememberMeKey = getRememberMeKey(thirdparty, environmentId);
		String thirdpartyKey = getThirdpartyKey(thirdparty, environmentId);
		String loginTokenKey = getLoginTokenKey(thirdparty, environmentId);

		// 添加记住密码Cookie
		Cookie remember = new Cookie(rememberMeKey, YES);
		remember.setValue(rememberMe ? rememberToken : NO);
		// Without remember me no max age is set, so the cookie keeps the servlet default of -1 and
		// the browser drops it when it closes. With remember me, MAX_AGE seconds make it last
		// practically forever.
		if (rememberMe) {
			remember.setMaxAge(MAX_AGE);
		}
		remember.setDomain(domain);
		remember.setPath("/");
		cookies.add(remember);

		// 添加第三方用户来源Cookie
		Cookie tpCookie = new Cookie(thirdpartyKey, StringUtils.isEmpty(thirdparty_joinType) ? null : thirdparty_joinType);
		if (rememberMe) {
			tpCookie.setMaxAge(MAX_AGE);
		}
		tpCookie.setDomain(domain);
		tpCookie.setPath("/");
		cookies.add(tpCookie);

		// 添加Token Cookie
		UserToken user = new UserToken(userId, UserToken.SEP_AND);// Cookie统一使用&作为分割
		user.setToken(token);
		Cookie tokenCookie = new Cookie(loginTokenKey, user.toString());
		if (rememberMe) {
			tokenCookie.setMaxAge(MAX_AGE);
		}
		tokenCookie.setDomain(domain);
		tokenCookie.setPath("/");
		cookies.add(tokenCookie);
		
		_addCookiesToResponse(response, cookies);
	}

	/**
	 * 添加Logout Cookies 统一删除Cookie，其中只把maxAge设为0.
	 * 
	 * @param request
	 * @param response
	 * @param environmentId
	 * 			环境ID
	 */
	public void addLogoutCookies(HttpServletRequest request, HttpServletResponse response,String environmentId) {

		// Recomputes the same domain and keys as addLoginCookies. A browser replaces a cookie only
		// when its name, domain and path match, and a max age of 0 then makes it delete the
		// cookie.
		String domain = CookieUtils.parseRootDomain(request);
		
		String thirdpartyName = getThirdpartyNameByRequest(request);
		String rememberMeKey = getRememberMeKey(thirdpartyName, environmentId);
		String thirdpartyKey = getThirdpartyKey(thirdpartyName, environmentId);
		String loginToken = getLoginTokenKey(thirdpartyName, environmentId);
		
		List<Cookie> cookies = new ArrayList<Cookie>();

		// 删除记住密码Cookie
		Cookie remember = new Cookie(rememberMeKey, rememberToken);
		remember.setValue(NO);

		remember.setDomain(domain);
		remember.setPath("/");
		remember.setMaxAge(0);
		cookies.add(remember);

		// 删除第三方用户来源Cookie
		Cookie thirdparty = new Cookie(thirdpartyKey, "");
		thirdparty.setDomain(domain);
		thirdparty.setPath("/");
		thirdparty.setMaxAge(0);
		cookies.add(thirdparty);

		// 删除Token Cookie
		Cookie token = new Cookie(loginToken, "");
		token.setDomain(domain);
		token.setPath("/");
		token.setMaxAge(0);
		cookies.add(token);

		_addCookiesToResponse(response, cookies);

	}

	/**
	 * 添加Cookie
	 * 
	 * @param request
	 * @param response
	 * @param name
	 * @param value
	 * @param maxAge
	 */
	public void addCookie(HttpServletRequest request, HttpServletResponse response, String name, String value,
			int maxAge) {
		// Unlike the login cookies, this cookie is scoped to the full request host with its port
		// stripped, not to the root domain.
		String domain = _parseDomainFromRequest(request);
		List<Cookie> cookieList = new ArrayList<Cookie>();
		Cookie cookie = new Cookie(name, value);
		cookie.setDomain(domain);
		cookie.setPath("/");
		cookie.setMaxAge(maxAge);
		cookieList.add(cookie);
		if (log.isDebugEnabled()) {
			log.debug(new StringBuilder("Add a cookie with ").append(domain).append("=").append(name).toString());
		}
		response.addCookie(cookie);
	}

	/**
	 * 添加SSO Cookie
	 * 
	 * @param request
	 * @param response
	 * @param key
	 * @param environmentId 环境ID
	 */
	public void addSsoCookie(HttpServletRequest request, HttpServletResponse response, String key,String environmentId) {

		// The key must be the Base64 form of "uid|uuid|rememberMe|issuedMillis", with an optional
		// fifth "|thirdparty" field. An empty key, or one with fewer than four fields, sets
		// nothing.
		if (StringUtils.isNotEmpty(key)) {
			String clearKey = new String(Base64.decodeBase64(key.getBytes()));
			String[] datas = clearKey.split("\\|");
			if (datas.length >= 4) {
				String uidString = datas[0];
				String uuid = datas[1];
				// Boolean.valueOf returns true only for "true" in any letter case; any other text
				// means no remember me.
				boolean rememberMe = Boolean.valueOf(datas[2]);
				long time = NumberUtils.toLong(datas[3]);// 非数字的时间视为过期
				// With the default timeout of 3,600,000 ms, a key issued 10 minutes earlier has
				// 600,000 ms elapsed and passes, while a key issued 61 minutes earlier is ignored.
				if (System.currentTimeMillis() - time < ssoCookieTimeoutMillis) {
					String thirdparty = null;
					if (datas.length >= 5 && datas[4] != null) thirdparty = String.valueOf(datas[4]);
					// The P3P header is sent only for a key that passed every check, and it goes
					// out just before the login cookies.
					dealIEPrivacy(response);
					addLoginCookies(request, response, uidString, uuid, rememberMe, thirdparty,environmentId);
				}
			}
		}
	}

	/** 处理在IE中存取Cookie的限制. */
	public void dealIEPrivacy(HttpServletResponse response) {
		// 解决IE不能存取Cookie问题
		response.setHeader("P3P",
				"CP=\"CURa ADMa DEVa PSAo PSDo OUR BUS UNI PUR INT DEM STA PRE COM NAV OTC NOI DSP COR\"");
	}

	/**
	 * Expects a Host header. For "example.com:8080" it returns "example.com"; a host without a
	 * colon is returned unchanged.
	 */
	private String _parseDomainFromRequest(HttpServletRequest request) {
		String host = request.getHeader("host");
		int i = host.indexOf(":");
		if (i > 0) {
			host = host.substring(0, i);
		}
		return host;
	}

	/**
	 * Cookies are added in list order and logged by domain and name only, never by value.
	 */
	private void _addCookiesToResponse(HttpServletResponse response, List<Cookie> cookies) {
		for (Cookie cookie : cookies) {
			response.addCookie(cookie);
			if (log.isDebugEnabled()) {
				log.debug(new StringBuilder("Add a cookie with ").append(cookie.getDomain()).append("=")
						.append(cookie.getName()).toString());
			}
		}
	}

	/** The unused setter */

	@Deprecated
	public void setDomains(String domains) {
	}

	/**
	 * @param rememberTokenSource
	 *            the rememberTokenSource to set
	 */
	public void setRememberTokenSource(String rememberTokenSource) {
		this.rememberTokenSource = rememberTokenSource;
	}

	public String getRememberTokenSource() {
		return rememberTokenSource;
	}

	/**
	 * Sets the window, in milliseconds, within which addSsoCookie accepts a key's timestamp.
	 */
	public void setSsoCookieTimeoutMillis(long ssoCookieTimeoutMillis) {
		this.ssoCookieTimeoutMillis = ssoCookieTimeoutMillis;
	}

	/**
	 * Must run before any parsing or cookie writing, otherwise the default "y" token is used.
	 * Hashing the same source always gives the same token, so running it again changes nothing.
	 */
	@PostConstruct
	public void afterPropertiesSet() throws Exception {
		if (!StringUtil.isEmpty(rememberTokenSource)) {
			// md5Hex yields a 32-character lowercase hex string.
			rememberToken = DigestUtils.md5Hex(rememberTokenSource);
		}
	}
	
	/**
	 * The app prefix and its separator are added only when thirdparty is non-empty. SEP_AND is a
	 * public static non-final field, so changing it changes every key.
	 */
	private String getRememberMeKey(String thirdparty,String environmentId){
		StringBuffer key = new StringBuffer();
		if(!StringUtils.isEmpty(thirdparty)) key.append(thirdparty).append(getSepAnd());
		key.append(environmentId).append(getSepAnd()).append(REMEMBER_ME);
		return  key.toString();
	}
	
	
	private String getThirdpartyKey(String thirdparty,String environmentId){
		StringBuffer key = new StringBuffer();
		if(!StringUtils.isEmpty(thirdparty)) key.append(thirdparty).append(getSepAnd());
		key.append(environmentId).append(getSepAnd()).append(THIRDPARTY);
		return  key.toString();
	}
	
	
	private String getLoginTokenKey(String thirdparty,String environmentId){
		StringBuffer key = new StringBuffer();
		if(!StringUtils.isEmpty(thirdparty)) key.append(thirdparty).append(getSepAnd());
		key.append(environmentId).append(getSepAnd()).append(LOGIN_TOKEN);
		return  key.toString();
	}
	
	private String getSepAnd() {
		return SEP_AND;
	}
	
	/**
	 * Returns the first AppEnum name, in declaration order, that occurs anywhere in the Host
	 * header. When none occurs it returns "", which leaves keys without a prefix. The header must
	 * be present.
	 */
	public static String getThirdpartyNameByRequest (HttpServletRequest request) {
		String host = request.getHeader("host");
		for (AppEnum app : AppEnum.values()) {
			if (host.indexOf(app.getName()) > -1) return app.getName();
		}
		return "";
	}
}
