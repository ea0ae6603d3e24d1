/*
 * Single-method contract deciding whether a role may access a module.
 */
package com.calvono.cms.common.util.accesscheck;

/**
 * 描述角色信息,泛型T可以是任意能描述角色的实现类，比如：菜单,权限，等等
 *
 */
public interface Role<T extends Module> {
	boolean check(T module);
}
