/*
 * Builds a module id at call time by filling the ModuleInfo moduleId pattern with the invocation's
 * ParamsInfo-annotated arguments. The positions of those arguments are found by reflection once
 * per Method and cached in a ConcurrentHashMap through MapCacheSupport. Each call then formats the
 * pattern with MessageFormat.
 */
package com.calvono.cms.system.aop;

import com.calvono.cms.common.util.accesscheck.Module;
import com.calvono.cms.common.util.accesscheck.SimpleModule;
import com.calvono.cms.system.annotation.ModuleInfo;
import com.calvono.cms.system.annotation.ParamsInfo;
import com.calvono.common.cache.MapCacheSupport;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

class DynamicModuleSeeker extends MapCacheSupport<Method,List<Integer>,ProceedingJoinPoint>{
	
	public DynamicModuleSeeker(){
		super(new ConcurrentHashMap<Method,List<Integer>>(16,0.75F,1),true);
	}

	public Module getModule(ModuleInfo moduleInfo,ProceedingJoinPoint pjp){
		// Fetches the cached index list that initObject below builds for this method.
		List<Integer> idxs=getObject(((MethodSignature)pjp.getSignature()).getMethod(),pjp);
		Object[] params=new Object[idxs.size()];
		Object[] args=pjp.getArgs();
		for(int i=0;i<params.length;i++){
			// Placeholders number the annotated arguments only, so {0} is the first ParamsInfo
			// parameter. Converting to String avoids MessageFormat's locale number formatting: the
			// pattern "news.{0}" with argument 1234 gives "news.1234", not "news.1,234", and null
			// gives "news.null".
			params[i]=String.valueOf(args[idxs.get(i)]);
		}
		return new SimpleModule(new MessageFormat(moduleInfo.moduleId()).format(params));
	}
	
	@Override
	protected List<Integer> initObject(Method key,ProceedingJoinPoint pjp) {
		// Parameter annotations come back in declaration order, so the indexes added below are
		// ascending.
		Annotation[][] annosArray=((MethodSignature)pjp.getSignature()).getMethod().getParameterAnnotations();
		LinkedList<Integer> rlt=new LinkedList<Integer>();
		for(int i=0;i<annosArray.length;i++){
			for(Annotation anno:annosArray[i]){
				if(anno instanceof ParamsInfo){
					rlt.add(i);
					// Stop at the first ParamsInfo so each parameter index is added only once.
					break;
				}
			}
		}
		return rlt;
	}
	

}
