package com.calvono.common.state;

/**
 * Describes a transition by the state it may lead to.
 */
public interface Transit {

	/**
	 * potential next state
	 * @return
	 */
	public State getNextState();
}
