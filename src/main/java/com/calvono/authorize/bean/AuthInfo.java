package com.calvono.authorize.bean;

import java.io.Serializable;

/**
 * Passed to and from the remote services by name only; no member is read here.
 */
public class AuthInfo implements Serializable {
	/**
	 * Fixed so serialized instances stay compatible when the class is recompiled.
	 */
	private static final long serialVersionUID = 5500666402170143951L;
}
