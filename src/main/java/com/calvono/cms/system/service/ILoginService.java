package com.calvono.cms.system.service;

import com.calvono.cms.common.util.accesscheck.Module;
import com.calvono.cms.system.aop.checker.IChecker;
import com.calvono.cms.system.model.Operator;

/**
 * A login service is itself a checker, so it can stand in wherever an IChecker is wanted.
 */
public interface ILoginService extends IChecker {

	public String login(String operatorName, String passWord);
	
	/**
	 * Resolves an operator from a token; MemcachedChecker calls this when the cache misses.
	 */
	public Operator loginWithToken(String token);
	
	public Operator getOperator(String token);
	
	@Override
	public Boolean check(String token, Module module);
	
	/**
	 * 
	 * @param token 
	 * @param moduleId 
	 * @return 
	 * <ul> 
	 * 	<li>
	 * 		null: 当token错误时，返回为空。
	 * 	</li>
	 * 	<li>
	 * 		false: 当有该token，但是该token没有这个模块权限时
	 *  </li>
	 *  <li>
	 *  	true: 当有该token，且该token有这个模块的权限
	 *  </li>
	 * </ul>
	 */
	public Boolean checkByModuleId(String token, String moduleId);
}
