/*
 * Looks up the redirect page for a module when access is denied.
 */
package com.calvono.cms.system.aop.redirect;

import com.calvono.cms.common.util.accesscheck.Module;

/**
 * 无权限时根据Module的信息，获取去利跳转的页面
 */
public interface IRedirectPathes {

	public String getPath(Module module);
}
