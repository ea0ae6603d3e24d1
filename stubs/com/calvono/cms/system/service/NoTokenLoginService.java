/*
 * Stand-in for the remote CMS sign-in service (ILoginService), which can't be had. It is a sign-in
 * service with no accounts: it knows no tokens, so loginWithToken gives null for every token and
 * only the Operators already in memcached pass MemcachedChecker. The members nothing calls throw
 * UnsupportedOperationException.
 */
package com.calvono.cms.system.service;

import com.calvono.cms.common.util.accesscheck.Module;
import com.calvono.cms.system.model.Operator;

public class NoTokenLoginService implements ILoginService {

	/** No token was ever issued here: null, a bad token. */
	@Override
	public Operator loginWithToken(String token) {
		return null;
	}

	public String login(String operatorName, String passWord) { throw new UnsupportedOperationException(); }
	public Operator getOperator(String token) { throw new UnsupportedOperationException(); }
	public Boolean check(String token, Module module) { throw new UnsupportedOperationException(); }
	public Boolean checkByModuleId(String token, String moduleId) { throw new UnsupportedOperationException(); }
}
