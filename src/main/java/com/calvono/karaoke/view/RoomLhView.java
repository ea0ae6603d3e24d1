package com.calvono.karaoke.view;

import java.io.Serializable;

/**
 * Passed to and from the remote services by name only; no member is read here.
 */
public class RoomLhView implements Serializable {
	/**
	 * Changing this value breaks deserializing instances the other side sends.
	 */
	private static final long serialVersionUID = 3956957380441106266L;
}
