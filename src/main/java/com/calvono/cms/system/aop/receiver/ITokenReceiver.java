/*
 * Stores a token in a context of type C, such as a response.
 */
package com.calvono.cms.system.aop.receiver;

public interface ITokenReceiver<C> {

	
	public void saveToken(String token, C context);
}
