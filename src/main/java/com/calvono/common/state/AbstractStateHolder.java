/*
 * Holds one object's current state and advances it through the state's nextState, replacing it
 * only when that call returns normally. The field is volatile so other threads see the newest
 * state.
 */
package com.calvono.common.state;

import java.util.Map;

public abstract class AbstractStateHolder<T extends AbstractState> implements StateHolder<T>{
	
	protected volatile T state;

	public AbstractStateHolder(T state){
		this.state = state;
	}
	
	public State getCurrentState() {
		return state;
	}

	public void nextState(int transitCode, Map<String, Object> params) throws StateChangeException {
		State nextState = state.nextState(this, transitCode, params);
		this.state = (T)nextState;
	}
	
	public String getHint(){
		return "";
	}

}
