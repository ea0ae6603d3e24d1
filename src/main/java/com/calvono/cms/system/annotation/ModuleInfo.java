/*
 * Runtime-retained method marker naming the module a call needs. The type chooses a literal
 * moduleId or a pattern filled from annotated arguments.
 */
package com.calvono.cms.system.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ModuleInfo {
	static final int TYPE_STATIC = 0;
	static final int TYPE_DYNAMIC = 1;
	
	String moduleId() default "";
	int type() default TYPE_STATIC;
}
