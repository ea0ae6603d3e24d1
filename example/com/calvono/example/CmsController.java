/*
 * Signs example operators in by storing the chosen Operator from the cmsOperators map in memcached
 * under a fresh random UUID token, then handing that token to the cookie receiver. Signout reads
 * the token back through the token holder and deletes that memcached entry. The rooms, admin and
 * room pages only set a title and render the shared "cms" view. Their @ModuleInfo ids name the
 * module the guard checks, and room's id argument fills the {0} in room_{0}.
 */
package com.calvono.example;

import com.calvono.cms.system.annotation.ModuleInfo;
import com.calvono.cms.system.annotation.ParamsInfo;
import com.calvono.cms.system.aop.receiver.CookiTokenReceiver;
import com.calvono.cms.system.aop.tokenholder.CookieTokenHolder;
import com.calvono.cms.system.model.Operator;
import com.danga.MemCached.MemCachedClient;

import java.util.Date;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * CMS pages guarded by AccessCheckAspect (@ModuleInfo), and the sign-in that puts the example's
 * operators into memcached as the CMS sign-in server would.
 */
@Controller
public class CmsController {

	@Resource(name = "cmsOperators")
	private Map<String, Operator> operators;

	@Autowired
	private MemCachedClient cmsMemCachedClient;

	@Autowired
	private CookiTokenReceiver tokenReceiver;

	@Autowired
	private CookieTokenHolder tokenHolder;

	/** Signs the named operator in for two hours; without a known name it lists the names. */
	@RequestMapping("/example/cms/signin")
	@ResponseBody
	public String signin(HttpServletResponse response, @RequestParam(required = false) String name) {
		// A null name skips the map lookup, so a missing name and an unknown one both fall through
		// to the listing below.
		Operator operator = name == null ? null : operators.get(name);
		if (operator == null) {
			// Prints the map's key set, for example "operators: [alice, bob]", so a caller can
			// pick a valid name.
			return "operators: " + operators.keySet();
		}
		// A random UUID makes each sign-in a new memcached key, so signing in again leaves any
		// earlier token's entry in place.
		String token = UUID.randomUUID().toString();
		// 2 * 60 * 60 * 1000 = 7,200,000 ms, two hours, passed as an offset rather than a calendar
		// date.
		cmsMemCachedClient.set(token, operator, new Date(2 * 60 * 60 * 1000));
		tokenReceiver.saveToken(token, response);
		return "signed in: " + name;
	}

	@RequestMapping("/example/cms/signout")
	@ResponseBody
	public String signout(HttpServletRequest request) {
		// The cookie token is the memcached key, so removing it makes later lookups by that token
		// find no operator.
		cmsMemCachedClient.delete(tokenHolder.getToken(request));
		return "signed out";
	}

	@ModuleInfo(moduleId = "cms_rooms")
	@RequestMapping("/example/cms/rooms")
	public String rooms(Model model) {
		model.addAttribute("title", "rooms");
		return "cms";
	}

	@ModuleInfo(moduleId = "cms_admin")
	@RequestMapping("/example/cms/admin")
	public String admin(Model model) {
		model.addAttribute("title", "admin");
		return "cms";
	}

	/** The module id names the room: room_{id}. */
	@ModuleInfo(moduleId = "room_{0}", type = ModuleInfo.TYPE_DYNAMIC)
	@RequestMapping("/example/cms/room")
	public String room(@ParamsInfo @RequestParam long id, Model model) {
		// For example, id=7 gives the title "room 7" and the module id room_7.
		model.addAttribute("title", "room " + id);
		return "cms";
	}
}
