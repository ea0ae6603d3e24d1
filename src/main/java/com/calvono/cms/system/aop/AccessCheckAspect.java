/*
 * Around advice on every method annotated with ModuleInfo. It resolves the required module, reads
 * the caller's token and asks the checker whether that token may access the module. True runs the
 * method and false throws AccessException. A missing token or a null verdict returns a redirect
 * path string in place of the method's result. Dependencies are injected through setters, and
 * check() verifies the required ones at @PostConstruct.
 */
package com.calvono.cms.system.aop;

import com.calvono.cms.common.util.accesscheck.Module;
import com.calvono.cms.system.annotation.ModuleInfo;
import com.calvono.cms.system.aop.checker.IChecker;
import com.calvono.cms.system.aop.redirect.IRedirectPathes;
import com.calvono.cms.system.aop.tokenholder.ITokenHolder;
import com.calvono.common.exception.i18n.AccessException;

import javax.annotation.PostConstruct;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.springframework.core.annotation.Order;

@Aspect
public class AccessCheckAspect {
	private IChecker checker;
	private String loginPath;
	private IRedirectPathes redirectPathes;
	/**
	 * Built here, not injected; its seekers hold caches, so it lives as long as the aspect.
	 */
	private ModuleSeeker moduleSeeker=new ModuleSeeker();
	private ITokenHolder tokenHolder;

	@Pointcut("@annotation(com.calvono.cms.system.annotation.ModuleInfo)")
	@Order(1)
	public void loginPt() {
	}

	@Around("loginPt() && @annotation(moduleInfo)")
	public Object loginAdvice(ProceedingJoinPoint pjp,final ModuleInfo moduleInfo) throws Throwable {
		// The module is resolved before the token is read, so an unknown ModuleInfo type throws
		// even when there is no token.
		Module module = moduleSeeker.getModule(moduleInfo, pjp);
		String token = tokenHolder.getToken(pjp);
		if (token != null) {
			// Boolean is tri-state here: null means the checker gives no verdict, and the call
			// falls through to the redirect path as if there were no token.
			Boolean check = checker.check(token, module);
			if (check != null) {
				if (check.booleanValue()) {
					return pjp.proceed();
				} else {
					throw new AccessException();
				}
			}
		}
		// Optional: a module-specific path from redirectPathes wins when it is non-null, otherwise
		// loginPath is returned.
		if(redirectPathes!=null){
			String redirectPath=redirectPathes.getPath(module);
			if(redirectPath!=null){
				return redirectPath;
			}
		}
		return loginPath;
	}

	/**
	 * redirectPathes is not checked because the advice tolerates its absence.
	 */
	@PostConstruct
	public void check() {
		checkNull(checker, "checker");
		checkNull(tokenHolder, "tokenHolder");
		checkNull(loginPath, "loginPath");
	}

	private void checkNull(Object obj, String name) {
		if (obj == null) {
			throw new IllegalArgumentException(name + " missing");
		}
	}

	public void setChecker(IChecker checker) {
		this.checker = checker;
	}


	public void setTokenHolder(ITokenHolder tokenHolder) {
		this.tokenHolder = tokenHolder;
	}

	public void setLoginPath(String loginPath) {
		this.loginPath = loginPath;
	}

	public void setRedirectPathes(IRedirectPathes redirectPathes) {
		this.redirectPathes = redirectPathes;
	}
	

}
