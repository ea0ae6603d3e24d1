package com.calvono.pay.charge.dto;

import java.io.Serializable;

/**
 * Passed to and from the remote services by name only; no member is read here.
 */
public class ChargeOrderDTO implements Serializable {
	/**
	 * Changing this value breaks deserializing instances the other side sends.
	 */
	private static final long serialVersionUID = 5267461299025127992L;
}
