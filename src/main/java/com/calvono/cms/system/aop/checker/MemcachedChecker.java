/*
 * Resolves the operator behind a token and reports whether it may use a module. It reads the
 * operator from memcached first and falls back to the login service on a miss. A token with no
 * operator gives null, a null module gives true, and otherwise the operator decides.
 */
package com.calvono.cms.system.aop.checker;

import com.danga.MemCached.MemCachedClient;
import com.calvono.cms.common.util.accesscheck.Module;
import com.calvono.cms.system.model.Operator;
import com.calvono.cms.system.service.ILoginService;

public class MemcachedChecker implements IChecker {

	private ILoginService cmsLoginService;

	private MemCachedClient cmsMemCachedClient;

	@Override
	public Boolean check(String token, Module module) {
		Operator operator = getOperator(token);
		if (operator == null) {
			return null;
		}
		
		if (module == null) {
			return true;
		}
		
		return operator.check(module);
	}
	
	private Operator getOperator(String token) {
		Operator operator = (Operator) cmsMemCachedClient.get(token);
		if (operator == null) {
			// On a cache miss the login service rebuilds the operator from the token; a null here
			// makes check return null.
			operator = cmsLoginService.loginWithToken(token);
		}
		return operator;
	}

	public void setCmsLoginService(ILoginService cmsLoginService) {
		this.cmsLoginService = cmsLoginService;
	}

	public void setCmsMemCachedClient(MemCachedClient cmsMemCachedClient) {
		this.cmsMemCachedClient = cmsMemCachedClient;
	}

}
