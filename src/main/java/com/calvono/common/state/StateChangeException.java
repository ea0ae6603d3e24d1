/*
 * Raised when a state transition is refused. It carries the STATE_CHANGE_ERROR code and, from the
 * three-argument constructor, the holder and current state involved.
 */
package com.calvono.common.state;

import com.calvono.common.exception.BaseException;
import com.calvono.common.exception.ErrorCodes;

public class StateChangeException extends BaseException{

	protected StateHolder<? extends State> stateHolder;
	protected AbstractState currentState;

	public StateChangeException(String message, Throwable cause){
		super(ErrorCodes.STATE_CHANGE_ERROR, message, cause);
	}
	
	public StateChangeException(String message){
		super(ErrorCodes.STATE_CHANGE_ERROR, message);
	}

	public StateChangeException(String message, StateHolder<? extends State> stateHolder, AbstractState currentState) {
		super(ErrorCodes.STATE_CHANGE_ERROR, assembleErrorMsg(message, stateHolder));
		this.stateHolder = stateHolder;
		this.currentState = currentState;
	}
	
	private static String assembleErrorMsg(String message, StateHolder<? extends State> holder){
		// The message is the holder's hint followed by the reason, so hint "" and message "x" give
		// ",原因: x". The holder must not be null here.
		return new StringBuilder(holder.getHint()).append(",原因: ").append(message).toString();
	}

	public StateHolder<? extends State> getStateHolder() {
		return stateHolder;
	}
	
	public String getHint(){
		return this.getMessage();
	}

	public AbstractState getCurrentState() {
		return currentState;
	}

	
}
