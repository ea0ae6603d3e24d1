/*
 * Contract for a registry that builds its states in init, finds them by status value and attaches
 * observers.
 */
package com.calvono.common.state;

public interface IStateManager<T extends AbstractState> {
	
	public void init();

	public T getState(int val);
	
	public void add(T state);
	
	public void registerObserver(T state, StateObserver<StateHolder<T>, T> observer);
}
