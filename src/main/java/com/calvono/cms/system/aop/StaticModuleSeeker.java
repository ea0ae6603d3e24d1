/*
 * Turns a ModuleInfo's literal moduleId into a SimpleModule, cached per annotation in a
 * ConcurrentHashMap through MapCacheSupport.
 */
package com.calvono.cms.system.aop;

import com.calvono.cms.common.util.accesscheck.Module;
import com.calvono.cms.common.util.accesscheck.SimpleModule;
import com.calvono.cms.system.annotation.ModuleInfo;
import com.calvono.common.cache.MapCacheSupport;

import java.util.concurrent.ConcurrentHashMap;

import org.aspectj.lang.ProceedingJoinPoint;

class StaticModuleSeeker extends MapCacheSupport<ModuleInfo,Module,ProceedingJoinPoint>{
	
	public StaticModuleSeeker(){
		super(new ConcurrentHashMap<ModuleInfo,Module>(32,0.75F,2),false);
	}

	public Module getModule(ModuleInfo moduleInfo,ProceedingJoinPoint pjp){
		return getObject(moduleInfo,pjp);
	}
	
	@Override
	protected Module initObject(ModuleInfo key,ProceedingJoinPoint context) {
		// An empty moduleId, which is the annotation default, yields a null module; that null is
		// what the checker and the redirect lookup receive.
		if("".equals(key.moduleId())){
			return null;
		}
		return new SimpleModule(key.moduleId());
	}
	

}
