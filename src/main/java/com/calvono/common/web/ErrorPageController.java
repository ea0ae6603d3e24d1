/*
 * Spring MVC controller for the /404 and /500 paths. Each handler sets an HTML UTF-8 content type
 * and returns a view named after its status code.
 */
package com.calvono.common.web;

import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
public class ErrorPageController {
	
	@RequestMapping("/404")
	public String handler404(HttpServletResponse response){
		response.setContentType("text/html;charset=UTF-8");
		return "404";
	}
	
	
	
	@RequestMapping("/500")
	public String handler500(HttpServletResponse response){
		response.setContentType("text/html;charset=UTF-8");
		return "500";
	}
}
