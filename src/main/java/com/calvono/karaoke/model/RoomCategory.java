package com.calvono.karaoke.model;

import java.io.Serializable;

/**
 * Passed to and from the remote services by name only; no member is read here.
 */
public class RoomCategory implements Serializable {
	/**
	 * Changing this value breaks deserializing instances the other side sends.
	 */
	private static final long serialVersionUID = 968196408185819179L;
}
