/*
 * Contract for an object whose state can be read and advanced by transit code, with a hint used in
 * error messages.
 */
package com.calvono.common.state;

import java.util.Map;

public interface StateHolder<T extends State> {

	public abstract State getCurrentState();

	public abstract void nextState(int transitCode, Map<String, Object> params)
			throws StateChangeException;
	
	public abstract String getHint();

}
