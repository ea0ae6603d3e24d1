package com.calvono.cms.system.aop.checker;

import com.calvono.cms.common.util.accesscheck.Module;

/**
 * 具体取token信息的接口。
 */
public interface IChecker {
	
	/**
	 * 
	 * @param token 某个具体的token
	 * @param module 模块信息
	 * @return 
	 * 	<ul>
	 * 		<li>true or false表示有无权限</li>
	 * 		<li>null表示错误的token</li>
	 * 	</ul>
	 */
	public Boolean check(String token, Module module);
	
}
