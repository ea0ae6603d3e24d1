/*
 * A CMS operator with an id, a name and a list of roles. check asks each role in list order
 * whether it grants the module and stops at the first that does.
 */
package com.calvono.cms.system.model;

import com.calvono.cms.common.util.accesscheck.Module;
import com.calvono.cms.common.util.accesscheck.RankModule;
import com.calvono.cms.common.util.accesscheck.RankRole;
import com.calvono.cms.common.util.accesscheck.Role;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * CMS操作员,持有角色列表
 */
public class Operator implements Serializable {
	private static final long serialVersionUID = 6290841743920167215L;

	private Long id;

	private String name;

	/**
	 * getRoles returns this live list, so roles added through it take part in later checks.
	 */
	private List<Role<?>> roles = new ArrayList<Role<?>>();

	/**
	 * 任一角色能访问该模块即返回true;带级别的角色只检查带级别的模块
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Boolean check(Module module) {
		for (Role role : roles) {
			// A ranked role is never asked about a plain module and is skipped, not counted as a
			// refusal.
			if (role instanceof RankRole && !(module instanceof RankModule)) {
				continue;
			}
			if (role.check(module)) {
				return true;
			}
		}
		// Also the result for an operator with no roles.
		return false;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<Role<?>> getRoles() {
		return roles;
	}

	public void setRoles(List<Role<?>> roles) {
		this.roles = roles;
	}
}
