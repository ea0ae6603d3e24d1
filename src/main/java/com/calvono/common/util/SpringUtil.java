/*
 * Keeps one ApplicationContext in a static field so code outside Spring can fetch beans;
 * setApplicationContext must run before getBean.
 */
package com.calvono.common.util;

import org.springframework.context.ApplicationContext;

/**
 * spring util类
 */
public class SpringUtil {
	
	private static ApplicationContext ctx;
	
	/**
	 * 获取spring bean对象
	 * @param name
	 * @return
	 */
	public static Object getBean(String name) {
		// Until a context is set, getBean throws while getApplicationContext returns null.
		if(ctx == null) {
			throw new RuntimeException("spring 上下文对象未初始化，无法完成bean的查找！");
		}
		return ctx.getBean(name);
	}

	/**
	 * 获取spring上下文对象
	 * @return
	 */
	public static ApplicationContext getApplicationContext() {
		return ctx;
	}

	/**
	 * 设置spring上下文对象
	 * @param ctx
	 */
	public static void setApplicationContext(ApplicationContext ctx) {
		SpringUtil.ctx = ctx;
	}
	
}
