package com.calvono.common.web;

import java.io.IOException;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public class RequestUtil {
	
	
	/**
	 * Includes the resource at the given path into the response.
	 * 
	 * @return always an empty string
	 */
	public static String include(String path,ServletRequest request,ServletResponse response) throws ServletException,IOException{
		// The path is resolved by the container relative to the current request.
		RequestDispatcher dispatcher = request.getRequestDispatcher(path);
		dispatcher.include(request, response);
		// Returns "" so that callers can use the call inside string output.
		return "";
	}

}
