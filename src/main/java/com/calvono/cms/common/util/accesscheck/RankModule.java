/*
 * Module carrying an integer rank, which rank-based roles compare.
 */
package com.calvono.cms.common.util.accesscheck;

/**
 * 描述带有级别属性的模块(可以是菜单，可以是权限，等)
 *
 */
public interface RankModule extends Module {
	int getRank();
}
