package com.calvono.pay.service;

import java.io.Serializable;

/**
 * Passed to and from the remote services by name only; no member is read here.
 */
public class PayOrderDetail implements Serializable {
	/**
	 * Changing this value breaks deserializing instances the other side sends.
	 */
	private static final long serialVersionUID = 6390364617955584047L;
}
