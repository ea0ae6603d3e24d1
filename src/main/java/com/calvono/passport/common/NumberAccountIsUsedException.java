/*
 * Number-account error whose code is always "numberisused", meaning the number is already taken.
 */
package com.calvono.passport.common;

public class NumberAccountIsUsedException extends NumberAccountException {
	
	public NumberAccountIsUsedException() {
		super("numberisused");
	}

}
