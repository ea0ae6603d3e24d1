/*
 * Dispatches module lookup on ModuleInfo.type: static annotations use a fixed moduleId, and
 * dynamic ones use an id formatted from arguments. Each seeker keeps its own cache.
 */
package com.calvono.cms.system.aop;

import com.calvono.cms.common.util.accesscheck.Module;
import com.calvono.cms.system.annotation.ModuleInfo;

import org.aspectj.lang.ProceedingJoinPoint;

class ModuleSeeker {
	private StaticModuleSeeker staticModuleSeeker=new StaticModuleSeeker();
	private DynamicModuleSeeker dynamicModuleSeeker=new DynamicModuleSeeker();
	public Module getModule(ModuleInfo moduleInfo,ProceedingJoinPoint pjp){
		switch(moduleInfo.type()){
		case ModuleInfo.TYPE_STATIC:
			return staticModuleSeeker.getModule(moduleInfo, pjp);
		case ModuleInfo.TYPE_DYNAMIC:
			return dynamicModuleSeeker.getModule(moduleInfo, pjp);
		default:
			// Any other type value, such as 2, fails the call with a RuntimeException before any
			// access check.
			throw new RuntimeException("unknown type:"+moduleInfo.type());
		}
	}
}
