/*
 * Contract for a state that moves a holder to its next state by transit code, manages observers
 * and reports its name.
 */
package com.calvono.common.state;

import java.util.List;
import java.util.Map;

public interface State {

	public State nextState(StateHolder stateHolder, int transitCode, Map<String, Object> params) throws StateChangeException;

	public void addObserver(StateObserver observer);
	
	public void removeObserver(StateObserver observer);
	
	public String getStateName();
	
	public List<StateObserver> getObservers();
}
