/*
 * Maps a module to a redirect path by its id.
 */
package com.calvono.cms.system.aop.redirect;

import com.calvono.cms.common.util.accesscheck.Module;
import com.calvono.cms.common.util.accesscheck.SimpleModule;

import java.io.Serializable;
import java.util.Map;

public class SimpleMapRedirectPathes implements IRedirectPathes {
	
	private Map<Serializable, String> pathMap;

	public void setPathMap(Map<Serializable, String> pathMap) {
		this.pathMap = pathMap;
	}

	@Override
	public String getPath(Module module) {
		// Only a SimpleModule carries an id to look up. Any other module, or an id with no entry
		// in pathMap, gives null.
		if (module instanceof SimpleModule) {
			SimpleModule simpleModule = (SimpleModule) module;
			Serializable id = simpleModule.getId();
			return pathMap.get(id);
		}
		return null;
	}

}
