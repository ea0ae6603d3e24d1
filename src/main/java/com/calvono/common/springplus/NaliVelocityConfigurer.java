/*
 * Extends Spring's Velocity setup so that, after the usual configuration, a macro library named by
 * naliMacroLibrary is loaded from the classpath. When that property is set, it registers an extra
 * resource loader named naliMacro backed by ClasspathResourceLoader and adds the library to the
 * engine's macro library list. When the property is empty, the engine is left as the parent
 * configured it.
 */
package com.calvono.common.springplus;

import com.calvono.common.util.Logger;

import org.apache.commons.lang.StringUtils;
import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader;
import org.springframework.web.servlet.view.velocity.VelocityConfigurer;

/**
 * 自定义的velocity初始化类，它对VelocityConfigurer进行扩展，
 * 增加了从classpath加载naliMacroLibrary指定的macro库
 */
public class NaliVelocityConfigurer extends VelocityConfigurer{
	private static final Logger log = Logger.getLogger(NaliVelocityConfigurer.class);
	
	private static final String NALI_MACRO_RESOURCE_LOADER_NAME = "naliMacro";
	private static final String NALI_MACRO_RESOURCE_LOADER_CLASS = NALI_MACRO_RESOURCE_LOADER_NAME
			+ ".resource.loader.class";
	
	private String naliMacroLibrary;
	
	public void setNaliMacroLibrary(String naliMacroLibrary) {
		this.naliMacroLibrary = naliMacroLibrary;
	}

	/* (non-Javadoc)
	 * @see org.springframework.web.servlet.view.velocity.VelocityConfigurer#postProcessVelocityEngine(org.apache.velocity.app.VelocityEngine)
	 */
	@Override
	protected void postProcessVelocityEngine(VelocityEngine velocityEngine) {
		super.postProcessVelocityEngine(velocityEngine);
		
		if (StringUtils.isNotEmpty(naliMacroLibrary)) {
			// Velocity reads a named loader's class from the property
			// <name>.resource.loader.class, here naliMacro.resource.loader.class.
			velocityEngine.setProperty(NALI_MACRO_RESOURCE_LOADER_CLASS,
					ClasspathResourceLoader.class.getName());
			//默认指定的macro文件在classpath中
			velocityEngine.addProperty(VelocityEngine.RESOURCE_LOADER, NALI_MACRO_RESOURCE_LOADER_NAME);
			velocityEngine.addProperty(VelocityEngine.VM_LIBRARY, naliMacroLibrary);
			if (logger.isInfoEnabled()) {
				logger
						.info("ClasspathResourceLoader with name '"
								+ NALI_MACRO_RESOURCE_LOADER_NAME
								+ "' added to configured VelocityEngine");
			}
		}
	}

}
