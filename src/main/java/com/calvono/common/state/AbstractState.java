/*
 * Base for states in a state machine, each with a name, a numeric status value and a list of
 * observers. nextState asks the subclass for the target state of a transit code. It then notifies
 * the target's observers with the holder, this state and the params, and returns the target.
 * UN_EXIST_STATE is a sentinel that rejects every operation.
 */
package com.calvono.common.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class AbstractState implements State {
	/**
	 * Observers on a state are notified when the machine enters that state, not when it leaves it.
	 */
	private List<StateObserver> observers;

	private String name;

	/**
	 * Key used in AbstractStateManager's map; the two constructors without it leave it at 0.
	 */
	private int statusVal;

	public AbstractState(String name) {
		this.name = name;
		observers = new ArrayList<StateObserver>();
	}

	public AbstractState(String name, int size) {
		this.name = name;
		observers = new ArrayList<StateObserver>(size);
	}

	public AbstractState(String name, int statusVal, int size) {
		this.name = name;
		this.statusVal = statusVal;
		observers = new ArrayList<StateObserver>(size);
	}

	public void addObserver(StateObserver observer) {
		observers.add(observer);
	}

	public String getStateName() {
		return name;
	}

	public AbstractState nextState(StateHolder stateHolder, int transitCode, Map<String, Object> params) throws StateChangeException {
		AbstractState nextState = getNextState(transitCode);
		// Null and the sentinel both mean no legal transition and lead to StateChangeException
		// with no current state.
		if (nextState != null && nextState != UN_EXIST_STATE) {
			List<StateObserver> observers = nextState.getObservers();
			// If an observer throws, the remaining observers are skipped and nothing is returned,
			// so the holder keeps its old state.
			for (StateObserver observer : observers) {
				observer.onChange(stateHolder, this, nextState, params);
			}
			return nextState;
		}
		throw new StateChangeException("状态可能已经被其他人改变", stateHolder, null);
	}

	protected abstract AbstractState getNextState(int transitCode);

	public List<StateObserver> getObservers() {
		// Read-only view over the live list, so later add and remove calls show through it.
		return Collections.unmodifiableList(observers);
	}

	public void removeObserver(StateObserver observer) {
		observers.remove(observer);
	}

	public int getStatusVal() {
		return statusVal;
	}

	public void setStatusVal(int statusVal) {
		this.statusVal = statusVal;
	}

	public static final AbstractState UN_EXIST_STATE = new AbstractState("un_exist_state") {
		@Override
		public void addObserver(StateObserver observer) {
			throw new UnsupportedOperationException("不存在的状态，请检查你的应用逻辑");
		}

		@Override
		public AbstractState nextState(StateHolder stateHolder, int transitCode, Map<String, Object> params) throws StateChangeException {
			throw new UnsupportedOperationException("不存在的状态，请检查你的应用逻辑");
		}

		@Override
		public void removeObserver(StateObserver observer) {
			throw new UnsupportedOperationException("不存在的状态，请检查你的应用逻辑");
		}

		@Override
		public List<StateObserver> getObservers() {
			throw new UnsupportedOperationException("不存在的状态，请检查你的应用逻辑");
		}

		@Override
		protected AbstractState getNextState(int transitCode) {
			throw new UnsupportedOperationException("不存在的状态，请检查你的应用逻辑");
		}

		@Override
		public boolean canOperate(State previousState, int transitCode) {
			throw new UnsupportedOperationException("不存在的状态，请检查你的应用逻辑");
		}
	};

	/**
	 * 检测是否可以从上一个状态（previousState）的转变条件（transitCode）过来
	 * @param previousState
	 * @param transitCode
	 * @return
	 */
	public abstract boolean canOperate(State previousState, int transitCode);

}
