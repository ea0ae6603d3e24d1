package com.calvono.cms.common.util.accesscheck;

/**
 * 描述模块(可以是菜单，可以是权限，等)
 *
 */
public interface Module {
	
}
