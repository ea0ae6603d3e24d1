/*
 * Gives the token for the call an aspect intercepts.
 */
package com.calvono.cms.system.aop.tokenholder;

import org.aspectj.lang.ProceedingJoinPoint;

public interface ITokenHolder {

	public String getToken(ProceedingJoinPoint pjp);
}
