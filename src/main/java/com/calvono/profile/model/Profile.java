package com.calvono.profile.model;

import java.io.Serializable;

/**
 * Passed to and from the remote services by name only; no member is read here.
 */
public class Profile implements Serializable {
	/**
	 * Changing this value breaks deserializing instances the other side sends.
	 */
	private static final long serialVersionUID = 2319724388333390735L;
}
