/*
 * Registry of states keyed by status value, with a helper that attaches observers. Subclasses fill
 * it in init.
 */
package com.calvono.common.state;

import com.calvono.common.util.CollectionUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractStateManager<T extends AbstractState> implements IStateManager<T> {
	protected Map<Integer, T> stateMap;

	public AbstractStateManager() {
		stateMap = new HashMap<Integer, T>();
	}
	
	public AbstractStateManager(int size) {
		stateMap = CollectionUtils.newHashMap(size);
	}

	public AbstractStateManager(Map<Integer, T> stateMap) {
		this.stateMap = stateMap;
	}

	public void add(T state) {
		// A state with the same status value as one already added replaces it.
		stateMap.put(state.getStatusVal(), state);
	}

	public T getState(int val) {
		return stateMap.get(val);
	}

	public void registerObserver(T state, StateObserver<StateHolder<T>, T> observer) {
		state.addObserver(observer);
	}

}
