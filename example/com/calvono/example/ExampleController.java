package com.calvono.example;

import com.calvono.common.exception.i18n.AccessException;
import com.calvono.common.springplus.Http401View;
import com.calvono.common.util.StaticConfig;
import com.calvono.common.util.SystemUtil;
import com.calvono.common.util.TestUtil;
import com.calvono.common.util.WebEnvUtil;
import com.calvono.common.util.WebUtil;
import com.calvono.common.util.web.RequestUtil;

import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.springframework.dao.DuplicateKeyException;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * The example's pages, as a web app using the library would write them.
 */
@Controller
public class ExampleController {

	/** Velocity view with the classpath macro library; $text is escaped, $feed is not. */
	@RequestMapping("/example/hello")
	public String hello(Model model) {
		// Both attributes hold the same markup, so the page shows escaped and raw output side by
		// side.
		model.addAttribute("text", "<b>text</b>");
		model.addAttribute("feed", "<b>feed</b>");
		return "hello";
	}

	/** Throws for ControllerExceptionHandler: kind=access, duplicate, or anything else. */
	@RequestMapping("/example/fail")
	public String fail(@RequestParam String kind) {
		if ("access".equals(kind)) {
			throw new AccessException();
		}
		if ("duplicate".equals(kind)) {
			throw new DuplicateKeyException(kind);
		}
		// Any other kind, including an empty one, ends here; a request without kind fails binding
		// before this method runs.
		throw new IllegalStateException(kind);
	}

	/** n=abc gives a TypeMismatchException. */
	@RequestMapping("/example/number")
	@ResponseBody
	public String number(@RequestParam int n) {
		return "n=" + n;
	}

	/** age=abc gives a BindException. */
	@RequestMapping("/example/form")
	@ResponseBody
	public String form(Form form) {
		return "age=" + form.getAge();
	}

	@RequestMapping("/example/login")
	public ModelAndView login() {
		return new ModelAndView(new Http401View());
	}

	/** Static URLs of StaticConfig, versioned by the file's Last-Modified time. */
	@RequestMapping("/example/static")
	public String staticUrls(Model model) {
		model.addAttribute("static", new StaticConfig());
		return "static";
	}

	/** Stores put as a session attribute; shows the session id and the attribute. */
	@RequestMapping("/example/session")
	@ResponseBody
	public String session(HttpSession session, @RequestParam(required = false) String put) {
		if (put != null) {
			session.setAttribute("example", put);
		}
		// Without a put on this or an earlier request the reply reads "<id>=null".
		return session.getId() + "=" + session.getAttribute("example");
	}

	/** The request helpers and settings readers, as plain text. */
	@RequestMapping("/example/request")
	public void request(HttpServletRequest request, HttpServletResponse response) {
		WebUtil.setNoCache(response);
		// The TreeMap sorts the parameters by name, so the printed query does not depend on hash
		// order.
		RequestUtil.outputPlainText("query=" + new TreeMap<String, String>(RequestUtil.parseQueryString(request, "UTF-8"))
				+ "\nip=" + RequestUtil.getRemoteIp(request) + "\nurl=" + RequestUtil.getRemoteUrl(request)
				+ "\nreferer=" + RequestUtil.getReferer(request) + "\nis_test=" + TestUtil.isTest()
				+ "\nweb_env=" + WebEnvUtil.get("web_env") + "\nsystem.name=" + SystemUtil.getSystemProperty("system.name"),
				"UTF-8", request, response);
	}

	/** Includes the hello page into this one. */
	@RequestMapping("/example/include")
	public void include(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// The charset has to be set before getWriter, or the writer does not use UTF-8.
		response.setContentType("text/html;charset=UTF-8");
		response.getWriter().write("<!-- include -->");
		// Named in full because the imported RequestUtil is a different class; the comment above
		// comes before the included page in the output.
		com.calvono.common.web.RequestUtil.include("/example/hello", request, response);
	}

	/**
	 * Public and static with a setter so Spring can create and bind it from request parameters.
	 */
	public static class Form {
		private int age;

		public int getAge() {
			return age;
		}

		public void setAge(int age) {
			this.age = age;
		}
	}
}
