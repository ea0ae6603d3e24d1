package com.calvono.example;

import com.calvono.common.session.SsoFilterBean;
import com.calvono.common.session.UserToken;
import com.calvono.profile.model.UserBasicInfo;
import com.calvono.profile.service.InMemoryUserProfileService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Sign-in pages behind the SSO filter (/example/sso/*): signin and handoff are free paths, the
 * others need a signed-in user.
 */
@Controller
public class SsoController {

	/** The filter's cookie manager, SSO services and environment id. */
	@Autowired
	private SsoFilterBean ssoFilter;

	@Autowired
	private InMemoryUserProfileService userProfileService;

	/**
	 * Signs uid in as a login page would after checking the password: its profile holds the
	 * nickname, the main SSO service binds its token (the remember-me one too with remember=true)
	 * and the login cookies are set. inactive=true signs in a user who has not been activated yet.
	 */
	@RequestMapping("/example/sso/signin")
	@ResponseBody
	public String signin(HttpServletRequest request, HttpServletResponse response, @RequestParam long uid,
			@RequestParam String nickname, @RequestParam(defaultValue = "false") boolean remember,
			@RequestParam(defaultValue = "false") boolean inactive) {
		// The profile is stored first so the filter finds the nickname once the cookies are in
		// use.
		UserBasicInfo info = new UserBasicInfo();
		info.setNickname(nickname);
		userProfileService.putUserBasicInfo(uid, info);
		// The second argument marks the user active; inactive=true turns it off.
		String userId = UserToken.makeUidString(String.valueOf(uid), !inactive);
		// uuidBind makes the token; remember binds that same token in the remember-me service.
		String token = ssoFilter.getSsoService().uuidBind(userId);
		if (remember) {
			ssoFilter.getRememberSsoService().bind(userId, token);
		}
		// The cookies are tied to the filter's environment id, as logout and handoff also use.
		ssoFilter.getCookieManager().addLoginCookies(request, response, userId, token, remember, null, ssoFilter.getEnvironmentId());
		return token;
	}

	/** The user the filter put into the request: me needs one, public is free, active.html is the activation page. */
	@RequestMapping({ "/example/sso/me", "/example/sso/public", "/example/sso/active" })
	@ResponseBody
	public String me(HttpServletRequest request) {
		// Null when the user has no stored profile; the reply then shows nickname=null.
		UserBasicInfo info = SsoFilterBean.getCurrentUserBasicInfo(request);
		return "uid=" + SsoFilterBean.getCurrentUid(request) + " nickname=" + (info == null ? null : info.getNickname())
				+ " remember=" + request.getAttribute("remember_me");
	}

	/** Ends the session: LocalSsoService keeps token→uid and uid→token, so both are unbound. */
	@RequestMapping("/example/sso/logout")
	@ResponseBody
	public String logout(HttpServletRequest request, HttpServletResponse response) {
		// Read before the logout cookies are written, since the token comes from this request.
		String token = SsoFilterBean.getCurrentSessionId(request);
		ssoFilter.getSsoService().unbind(token);
		// Unbinding by uid as well removes the uid→token entry, not only token→uid.
		ssoFilter.getSsoService().unbind(SsoFilterBean.getCurrentUid(request));
		ssoFilter.getRememberSsoService().unbind(token);
		ssoFilter.getCookieManager().addLogoutCookies(request, response, ssoFilter.getEnvironmentId());
		return "signed out";
	}

	/** Another site's sign-in handed over: key is Base64 of uid|token|rememberMe|timeMillis. */
	@RequestMapping("/example/sso/handoff")
	@ResponseBody
	public String handoff(HttpServletRequest request, HttpServletResponse response, @RequestParam String key) {
		// The key is passed to the cookie manager as given; nothing is decoded here.
		ssoFilter.getCookieManager().addSsoCookie(request, response, key, ssoFilter.getEnvironmentId());
		return "handed over";
	}
}
