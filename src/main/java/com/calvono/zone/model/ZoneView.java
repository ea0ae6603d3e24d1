package com.calvono.zone.model;

import java.io.Serializable;

/**
 * Passed to and from the remote services by name only; no member is read here.
 */
public class ZoneView implements Serializable {
	/**
	 * Changing this value breaks deserializing instances the other side sends.
	 */
	private static final long serialVersionUID = 4394419225162543855L;
}
