/*
 * Models third-party pay orders as a small state machine of shared singleton states. Each state is
 * an anonymous ThirdPartyPayOrderState whose getNextState turns a transit code into the following
 * state, or into UN_EXIST_STATE when that code isn't allowed from there. Callers turn a stored
 * integer status back into a state object through getState, which reads a map filled once by the
 * static block at the end. isFinalState and isSuccessState work on raw integers and never consult
 * that map.
 */
package com.calvono.pay.joint.state;

import com.calvono.common.state.AbstractState;
import com.calvono.common.util.CollectionUtils;
import com.calvono.pay.charge.state.CommonChargeStates;

import java.util.Map;

/**
 * States for third-party pay orders. Codes 0, 7, 1 and 2 are named here, while failed (3),
 * success (4) and waiting (5) take their names and values from CommonChargeStates.
 */
public class ThirdPartyPayOrderStates extends CommonChargeStates{

	private static final String INIT_STATE_NAME = "init";

	public static final int INIT_STATE_VAL = 0;

	private static final String UN_PAID_NAME = "un_paid";

	public static final int UN_PAID_STATE_VAL = 7;

	private static final String UN_PAID_STATE_DISPLAY = "未支付";

	private static final String UN_SENT_NAME = "un_sent";

	public static final int UN_SENT_STATE_VAL = 1;

	private static final String UN_SENT_STATE_DISPLAY = "未发货";

	private static final String VALIDATION_OK_NAME = "validation_ok";

	public static final int VALIDATION_OK_STATE_VAL = 2;

	private static final String VALIDATION_OK_STATE_DISPLAY = "平台验证通过";

	/**
	 * Compares against the literal 4 rather than a named constant, so it returns true for exactly
	 * one status value and false for every other.
	 */
	public static boolean isFinalState(int status) {

		if (status == 4) {
			return true;
		}
		return false;
	}

	/**
	 * <p>
	 * 只有成功状态才是成功的
	 * </p>
	 * 
	 * @param status
	 * @return 是否成功
	 */
	public static boolean isSuccessState(int status) {
		// Same test as isFinalState: only status 4 yields true, so the two methods agree for every
		// input.
		if (status == 4) {
			return true;
		}
		return false;
	}

	/**
	 * Returns null for any value with no entry, so callers must check the result before using it.
	 */
	public static ThirdPartyPayOrderState getState(int val) {
		return STATES_MAP.get(val);
	}

	/**
	 * Hands back the same map instance that getState reads, not a copy, so any put or remove by a
	 * caller changes later lookups.
	 */
	public static Map<Integer, ThirdPartyPayOrderState> getStateMap() {

		return STATES_MAP;
	}

	/**
	 * Codes 2, 3 and 4 (failed, success and waiting) come from CommonTransitCodes; 0, 1 and 6 are
	 * defined here.
	 */
	public static class TransitCodes extends CommonChargeStates.CommonTransitCodes {

		/**
		 * These numbers mean something only to the getNextState methods below; a code that a state
		 * does not check, such as TO_UN_PAID sent to UN_SENT_STATE, ends in UN_EXIST_STATE.
		 */
		public static final int TO_UN_SENT = 0;
		public static final int TO_VALIDATION_OK = 1;
		public static final int TO_UN_PAID = 6;

	}

	/**
	 * Starting state, built with the four-argument constructor, an empty display string and an
	 * observer count of 0. Only TO_UN_SENT and TO_UN_PAID lead anywhere from here, so
	 * getNextState(TransitCodes.TO_VALIDATION_OK) returns UN_EXIST_STATE.
	 */
	public static final ThirdPartyPayOrderState INIT_STATE = new ThirdPartyPayOrderState(INIT_STATE_NAME,
			INIT_STATE_VAL, "", 0) {

		@Override
		protected AbstractState getNextState(int transitCode) {
			if (transitCode == TransitCodes.TO_UN_SENT) {
				return UN_SENT_STATE;
			} else if (transitCode == TransitCodes.TO_UN_PAID) {
				return UN_PAID_STATE;
			}
			return UN_EXIST_STATE;
		}

	};

	public static final ThirdPartyPayOrderState UN_PAID_STATE =  new ThirdPartyPayOrderState(UN_PAID_NAME,
			UN_PAID_STATE_VAL, UN_PAID_STATE_DISPLAY) {

		@Override
		protected AbstractState getNextState(int transitCode) {
			if (transitCode == TransitCodes.TO_UN_SENT) {
				return UN_SENT_STATE;
			} else if (transitCode == TransitCodes.TO_FAILED) {
				return FAILED_STATE;
			} else if (transitCode == TransitCodes.TO_WAITING_PROCESS) {
				return WAITING_PROCESS_STATE;
			}

			return UN_EXIST_STATE;
		}
	};

	/**
	 * <p>
	 * 未发货状态
	 * </p>
	 * 
	 */
	public static final ThirdPartyPayOrderState UN_SENT_STATE = new ThirdPartyPayOrderState(UN_SENT_NAME,
			UN_SENT_STATE_VAL, UN_SENT_STATE_DISPLAY) {

		// Unsent is the only state that accepts four codes (TO_VALIDATION_OK, TO_SUCCESS,
		// TO_FAILED and TO_WAITING_PROCESS); any other code yields UN_EXIST_STATE.
		@Override
		protected AbstractState getNextState(int transitCode) {
			if (transitCode == TransitCodes.TO_VALIDATION_OK) {
				return VALIDATION_OK_STATE;
			} else if (transitCode == TransitCodes.TO_SUCCESS) {
				return SUCCESS_STATE;
			} else if (transitCode == TransitCodes.TO_FAILED) {
				return FAILED_STATE;
			} else if (transitCode == TransitCodes.TO_WAITING_PROCESS) {
				return WAITING_PROCESS_STATE;
			}

			return UN_EXIST_STATE;
		}
	};

	/**
	 * <p>
	 * 平台验证通过
	 * </p>
	 * 
	 */
	public static final ThirdPartyPayOrderState VALIDATION_OK_STATE = new ThirdPartyPayOrderState(VALIDATION_OK_NAME,
			VALIDATION_OK_STATE_VAL, VALIDATION_OK_STATE_DISPLAY) {

		@Override
		protected AbstractState getNextState(int transitCode) {
			if (transitCode == TransitCodes.TO_SUCCESS) {
				return SUCCESS_STATE;
			} else if (transitCode == TransitCodes.TO_WAITING_PROCESS) {
				return WAITING_PROCESS_STATE;
			} else if (transitCode == TransitCodes.TO_FAILED) {
				return FAILED_STATE;
			}

			return UN_EXIST_STATE;
		}
	};

	/**
	 * <p>
	 * 充值失败状态
	 * </p>
	 */
	public static final ThirdPartyPayOrderState FAILED_STATE = new ThirdPartyPayOrderState(FAILED_STATE_NAME, FAILED_STATE_VAL, FAILED_STATE_DISPLAY) {

		// Failed is not a dead end: TO_WAITING_PROCESS or TO_VALIDATION_OK reopen the order, and
		// only those two codes do.
		@Override
		protected AbstractState getNextState(int transitCode) {
			if (transitCode == TransitCodes.TO_WAITING_PROCESS) {
				return WAITING_PROCESS_STATE;
			} else if (transitCode == TransitCodes.TO_VALIDATION_OK) {
				return VALIDATION_OK_STATE;
			}
			return UN_EXIST_STATE;
		}
	};
	/**
	 * <p>
	 * 充值成功状态
	 * </p>
	 * 
	 */
	public static final ThirdPartyPayOrderState SUCCESS_STATE = new ThirdPartyPayOrderState(SUCCESS_STATE_NAME, SUCCESS_STATE_VAL, SUCCESS_DISPLAY) {

		@Override
		protected AbstractState getNextState(int transitCode) {
			if (transitCode == TransitCodes.TO_WAITING_PROCESS) {
				return WAITING_PROCESS_STATE;
			} else if (transitCode == TransitCodes.TO_FAILED) {
				return FAILED_STATE;
			}

			return UN_EXIST_STATE;
		}
	};

	public static final ThirdPartyPayOrderState WAITING_PROCESS_STATE = new ThirdPartyPayOrderState(WAITING_PROCESS_STATE_NAME,
			WAITING_PROCESS_STATE_VAL, WAITING_PROCESS_STATE_DISPLAY) {

		@Override
		protected AbstractState getNextState(int transitCode) {
			if (transitCode == TransitCodes.TO_SUCCESS) {
				return SUCCESS_STATE;
			} else if (transitCode == TransitCodes.TO_FAILED) {
				return FAILED_STATE;
			}
			return UN_EXIST_STATE;
		}
	};

	/**
	 * Static initializers run in textual order, so the block below runs after every state constant
	 * above has been assigned. Moving this map and block above the constants would fill the map
	 * with nulls.
	 */
	private static Map<Integer, ThirdPartyPayOrderState> STATES_MAP = CollectionUtils.newHashMap(6);
	static {
		// Each state is keyed by its own integer value, so getState(7) returns UN_PAID_STATE. A
		// duplicate value would silently replace the earlier entry.
		STATES_MAP.put(INIT_STATE_VAL, INIT_STATE);
		STATES_MAP.put(UN_PAID_STATE_VAL, UN_PAID_STATE);
		STATES_MAP.put(UN_SENT_STATE_VAL, UN_SENT_STATE);
		STATES_MAP.put(VALIDATION_OK_STATE_VAL, VALIDATION_OK_STATE);
		STATES_MAP.put(FAILED_STATE_VAL, FAILED_STATE);
		STATES_MAP.put(SUCCESS_STATE_VAL, SUCCESS_STATE);
		STATES_MAP.put(WAITING_PROCESS_STATE_VAL, WAITING_PROCESS_STATE);
	}
}
