/*
 * Callback given the holder, the previous and next states and the params of a transition; throwing
 * stops the move.
 */
package com.calvono.common.state;

import java.util.Map;

public interface StateObserver<T extends StateHolder<V>, V extends State> {

	public void onChange(T stateHolder, V previousState, V nextState, Map<String, Object> params) throws StateChangeException;
	
}
