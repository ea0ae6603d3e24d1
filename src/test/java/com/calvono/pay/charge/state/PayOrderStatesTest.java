/*
 * Checks the charge-order and third-party pay-order state machines: which transit code moves each
 * state where, which states count as final or successful, lookup of states by value, and observers
 * that are called on entering a state and can veto the move. Holder wraps one state so nextState
 * can be driven; Manager registers every state of a table so it can be found by value and given
 * observers. The state objects are shared constants, so any observer added to one is removed
 * before the test ends.
 */
package com.calvono.pay.charge.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.calvono.common.state.AbstractStateHolder;
import com.calvono.common.state.AbstractStateManager;
import com.calvono.common.state.StateChangeException;
import com.calvono.common.state.StateHolder;
import com.calvono.common.state.StateObserver;
import com.calvono.pay.joint.state.ThirdPartyPayOrderStates;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class PayOrderStatesTest {

	/**
	 * Exposes the current state's value, read from the base holder's state field, so tests compare
	 * plain ints.
	 */
	private static class Holder extends AbstractStateHolder<AbstractChargeOrderState> {
		Holder(AbstractChargeOrderState state) {
			super(state);
		}

		int value() {
			return state.getValue();
		}
	}

	private static class Manager extends AbstractStateManager<AbstractChargeOrderState> {
		private final Map<Integer, ? extends AbstractChargeOrderState> states;

		/**
		 * states is set before init() runs because init reads it to add every state to the
		 * manager.
		 */
		Manager(Map<Integer, ? extends AbstractChargeOrderState> states) {
			this.states = states;
			init();
		}

		public void init() {
			for (AbstractChargeOrderState s : states.values()) {
				add(s);
			}
		}
	}

	/**
	 * allowed: state value -> "transitCode:nextStateValue,..."; every other code from 0 to 6 must be
	 * refused and leave the holder where it was.
	 */
	private static void checkTransitions(Map<Integer, ? extends AbstractChargeOrderState> states, String... allowed)
			throws Exception {
		// Every state of the table needs a row, so a state added without a row fails this size
		// check.
		assertEquals(allowed.length, states.size());
		for (String row : allowed) {
			// A row such as 1=1:2,2:3,4:5 means that from state 1, code 1 leads to 2, code 2 to 3
			// and code 4 to 5, while codes 0, 3, 5 and 6 must be refused.
			String[] parts = row.split("=");
			Map<Integer, Integer> next = new HashMap<Integer, Integer>();
			for (String move : parts[1].split(",")) {
				next.put(Integer.valueOf(move.split(":")[0]), Integer.valueOf(move.split(":")[1]));
			}
			int from = Integer.parseInt(parts[0]);
			for (int code = 0; code <= 6; code++) {
				// A fresh holder for each code keeps one move from affecting the next check.
				Holder h = new Holder(states.get(from));
				if (next.containsKey(code)) {
					h.nextState(code, null);
					assertEquals(from + " by " + code, next.get(code).intValue(), h.value());
				} else {
					try {
						h.nextState(code, null);
						fail(from + " by " + code + " went to " + h.value());
					} catch (StateChangeException e) {
						assertSame(h, e.getStateHolder());
						assertEquals(600, e.getErrorCode());
						assertEquals(from, h.value());
					}
				}
			}
		}
	}

	@Test
	public void chargeOrderStatesAllowOnlyTheirTransitions() throws Exception {
		// Charge states run from 0 to 6; only 3 and 4 are final here, and 3 is not a success.
		checkTransitions(ChargeOrderStates.getStateMap(), "0=0:1", "1=1:2,2:3,4:5", "2=4:5,5:6", "3=4:5", "4=4:5",
				"5=2:3,3:4,5:6", "6=3:4,4:5");
		assertTrue(ChargeOrderStates.isFinalState(3) && ChargeOrderStates.isFinalState(4));
		assertFalse(ChargeOrderStates.isFinalState(5) || ChargeOrderStates.isSuccessState(3));
	}

	@Test
	public void thirdPartyPayOrderStatesAllowOnlyTheirTransitions() throws Exception {
		// The third-party table has a state 7, reached from 0 by code 6 and left by codes 0, 2 and
		// 4; state 4 is both final and a success.
		checkTransitions(ThirdPartyPayOrderStates.getStateMap(), "0=0:1,6:7", "7=0:1,2:3,4:5", "1=1:2,2:3,3:4,4:5",
				"2=2:3,3:4,4:5", "3=1:2,4:5", "4=2:3,4:5", "5=2:3,3:4");
		assertTrue(ThirdPartyPayOrderStates.isFinalState(4) && ThirdPartyPayOrderStates.isSuccessState(4));
		assertFalse(ThirdPartyPayOrderStates.isFinalState(3));
	}

	@Test
	public void statesAreFoundByTheirValue() {
		List<Map<Integer, ? extends AbstractChargeOrderState>> tables = new ArrayList<Map<Integer, ? extends AbstractChargeOrderState>>();
		tables.add(ChargeOrderStates.getStateMap());
		tables.add(ThirdPartyPayOrderStates.getStateMap());
		for (Map<Integer, ? extends AbstractChargeOrderState> table : tables) {
			// Each key must equal its state's getValue, and the manager built from the table must
			// hand back the same instance for that key.
			Manager m = new Manager(table);
			for (Map.Entry<Integer, ? extends AbstractChargeOrderState> e : table.entrySet()) {
				assertEquals(e.getKey().intValue(), e.getValue().getValue());
				assertSame(e.getValue(), m.getState(e.getKey()));
			}
		}
		assertSame(ChargeOrderStates.WAITING_TRANSFORM_STATE, ChargeOrderStates.getState(6));
		assertSame(ThirdPartyPayOrderStates.UN_PAID_STATE, ThirdPartyPayOrderStates.getState(7));
		// The two tables differ: value 6 exists only for charge orders and 7 only for third-party
		// orders.
		assertNull(ChargeOrderStates.getState(7));
		assertNull(ThirdPartyPayOrderStates.getState(6));
	}

	@Test
	public void observersOfTheNextStateSeeTheChangeAndMayRefuseIt() throws Exception {
		// recorder adds four items per call (holder, previous state, next state and the orderId
		// parameter), so the size of seen counts the calls.
		final List<Object> seen = new ArrayList<Object>();
		StateObserver<StateHolder<AbstractChargeOrderState>, AbstractChargeOrderState> recorder = new StateObserver<StateHolder<AbstractChargeOrderState>, AbstractChargeOrderState>() {
			public void onChange(StateHolder<AbstractChargeOrderState> holder, AbstractChargeOrderState previous,
					AbstractChargeOrderState next, Map<String, Object> params) {
				seen.add(holder);
				seen.add(previous);
				seen.add(next);
				seen.add(params.get("orderId"));
			}
		};
		StateObserver<StateHolder<AbstractChargeOrderState>, AbstractChargeOrderState> refuser = new StateObserver<StateHolder<AbstractChargeOrderState>, AbstractChargeOrderState>() {
			public void onChange(StateHolder<AbstractChargeOrderState> holder, AbstractChargeOrderState previous,
					AbstractChargeOrderState next, Map<String, Object> params) throws StateChangeException {
				throw new StateChangeException("账户不可用", holder, previous);
			}
		};
		Manager m = new Manager(ChargeOrderStates.getStateMap());
		ChargeOrderState unPaid = ChargeOrderStates.UN_PAID_STATE;
		// The recorder is attached to UN_PAID_STATE. It still fires for a holder never tied to
		// this manager, because it is kept on the state object itself.
		m.registerObserver(unPaid, recorder);
		try {
			Holder h = new Holder(ChargeOrderStates.INIT_STATE);
			h.nextState(ChargeOrderStates.TransitCodes.TO_UN_PAID, Collections.<String, Object>singletonMap("orderId", 42L));
			assertEquals(4, seen.size());
			assertSame(h, seen.get(0));
			assertSame(ChargeOrderStates.INIT_STATE, seen.get(1));
			assertSame(unPaid, seen.get(2));
			assertEquals(42L, seen.get(3));
			// an observer of a state not entered is not called
			h.nextState(ChargeOrderStates.TransitCodes.TO_ON_ACCOUNT, null);
			assertEquals(4, seen.size());

			// With the refuser added, the move throws and the message ends with the observer's
			// text. The new holder stays in INIT_STATE, so a vetoed change is not applied.
			m.registerObserver(unPaid, refuser);
			h = new Holder(ChargeOrderStates.INIT_STATE);
			try {
				h.nextState(ChargeOrderStates.TransitCodes.TO_UN_PAID, Collections.<String, Object>emptyMap());
				fail();
			} catch (StateChangeException e) {
				assertTrue(e.getMessage(), e.getMessage().endsWith("账户不可用"));
				assertSame(ChargeOrderStates.INIT_STATE, h.getCurrentState());
			}
		} finally {
			// UN_PAID_STATE is a static constant that the other tests use too, so both observers
			// are taken off here even when an assertion above fails.
			unPaid.removeObserver(recorder);
			unPaid.removeObserver(refuser);
		}
		assertTrue(unPaid.getObservers().isEmpty());
	}
}
