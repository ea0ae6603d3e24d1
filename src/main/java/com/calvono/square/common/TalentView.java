package com.calvono.square.common;

import java.io.Serializable;

/**
 * Passed to and from the remote services by name only; no member is read here.
 */
public class TalentView implements Serializable {
	/**
	 * Changing this value breaks deserializing instances the other side sends.
	 */
	private static final long serialVersionUID = 5477197318101497525L;
}
