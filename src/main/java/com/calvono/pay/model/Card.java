package com.calvono.pay.model;

import java.io.Serializable;

/**
 * Passed to and from the remote services by name only; no member is read here.
 */
public class Card implements Serializable {
	/**
	 * Changing this value breaks deserializing instances the other side sends.
	 */
	private static final long serialVersionUID = 5234327459162675120L;
}
