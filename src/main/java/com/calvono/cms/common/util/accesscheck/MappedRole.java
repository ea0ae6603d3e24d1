/*
 * Role that grants access by explicit membership: a module passes only if it is in the role's
 * module set. The id and the set are serializable and can be set after construction.
 */
package com.calvono.cms.common.util.accesscheck;

import java.io.Serializable;
import java.util.Set;

public class MappedRole<T extends Module> implements Role<T> ,Serializable {
	private static final long serialVersionUID = -5291902617276197122L;
	private Serializable id;
	private Set<T> moduleSet;
	
	public MappedRole(){}
	
	public MappedRole(Serializable id, Set<T> moduleSet) {
		super();
		this.id = id;
		this.moduleSet = moduleSet;
	}

	public Serializable getId() {
		return id;
	}

	public void setId(Serializable id) {
		this.id = id;
	}

	public Set<T> getModuleSet() {
		return moduleSet;
	}

	public void setModuleSet(Set<T> moduleSet) {
		this.moduleSet = moduleSet;
	}

	@Override
	public boolean check(T module) {
		// Relies on the modules' equals and hashCode. moduleSet must be set before calling,
		// because the no-arg constructor leaves it null.
		return moduleSet.contains(module);
	}

}
