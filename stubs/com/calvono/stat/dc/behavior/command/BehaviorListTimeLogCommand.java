/*
 * Stand-in for the behaviour-record collector client (com.calvono.stat.dc), which can't be had.
 * One record: a list of values, logged in order.
 */
package com.calvono.stat.dc.behavior.command;

import java.io.Serializable;
import java.util.List;

public class BehaviorListTimeLogCommand implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<Serializable> values;

	public BehaviorListTimeLogCommand() {
	}

	public List<Serializable> getValues() {
		return values;
	}

	public void setValues(List<Serializable> values) {
		this.values = values;
	}

	@Override
	public String toString() {
		return "BehaviorListTimeLogCommand" + values;
	}
}
