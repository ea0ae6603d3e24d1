/*
 * Defines the charge order state machine as single shared anonymous ChargeOrderState objects. Each
 * object overrides getNextState to turn a transit code into the next state, and every code a state
 * does not list yields UN_EXIST_STATE. The main path runs init, un_paid, on_account,
 * waiting_transform, success, with failed and waiting_process as side branches. A static map
 * indexes the seven states by value, so getState turns a stored int back into its state object,
 * and isFinalState and isSuccessState test raw values.
 */
package com.calvono.pay.charge.state;

import com.calvono.common.state.AbstractState;
import com.calvono.common.util.CollectionUtils;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 * <pre>
 * 充值订单状态
 * </pre>
 * 
 * @Type ChargeOrderStates
 */
public class ChargeOrderStates extends CommonChargeStates {
    /**
     * Used only by the static block, to warn if filling STATES_MAP throws.
     */
    private static final Logger log = Logger
            .getLogger(ChargeOrderStates.class);

    /**
     * 接在此状态后的 转换状态代码
     * 
     */
    public static class TransitCodes extends CommonChargeStates.CommonTransitCodes {
        /**
         * 从初始化直接到UN_PAID_STATE
         */
        public static final int TO_UN_PAID = 0;

        /**
         * 转到等待确认状态
         */
        public static final int TO_ON_ACCOUNT = 1;

    }

    // ---------- INIT_STATE 初始化 -------------------------
    private static final String INIT_STATE_NAME = "init";
    public static final int INIT_STATE_VAL = 0;
    /**
     * Built with an empty display and observer size 0, while every other state here uses the
     * three-argument constructor.
     */
    public static final ChargeOrderState INIT_STATE = new ChargeOrderState(
            INIT_STATE_NAME, INIT_STATE_VAL, "", 0) {

        /*
         * @see com.calvono.common.state.AbstractState#getNextState(int)
         */
        @Override
        protected AbstractState getNextState(int transitCode) {
            // Only TO_UN_PAID (0) leaves init; TO_ON_ACCOUNT (1) falls through. UN_PAID_STATE is
            // read when getNextState runs, not while INIT_STATE is built, so the forward reference
            // is resolved by then.
            if (transitCode == TransitCodes.TO_UN_PAID) {
                return UN_PAID_STATE;
            }
            // The shared result for an unlisted transit code, used the same way by every state in
            // this class.
            return UN_EXIST_STATE;
        }
    };

    // ---------- UN_PAID_STATE 未支付 -------------------------
    private static final String UN_PAID_STATE_NAME = "un_paid";
    public static final int UN_PAID_STATE_VAL = 1;
    private static final String UN_PAID_STATE_DISPLAY = "未支付";
    public static final ChargeOrderState UN_PAID_STATE = new ChargeOrderState(
            UN_PAID_STATE_NAME, UN_PAID_STATE_VAL, UN_PAID_STATE_DISPLAY) {

        /*
         * @see com.calvono.common.state.AbstractState#getNextState(int)
         */
        @Override
        protected AbstractState getNextState(int transitCode) {
            // Unpaid accepts on_account (1), failed (2) or waiting_process (4). TO_SUCCESS (3) and
            // TO_TRANSFORM (5) give UN_EXIST_STATE.
            if (transitCode == TransitCodes.TO_ON_ACCOUNT) {
                return ON_ACCOUNT_STATE;
            } else if (transitCode == TransitCodes.TO_FAILED) {
                return FAILED_STATE;
            } else if (transitCode == TransitCodes.TO_WAITING_PROCESS) {
                return WAITING_PROCESS_STATE;
            }
            return UN_EXIST_STATE;
        }

    };

    // ------------- ON_ACCOUNT_STATE 等待支付核对结果状态-------------------------
    private static final String ON_ACCOUNT_STATE_NAME = "on_account";
    public static final int ON_ACCOUNT_STATE_VAL = 2;
    private static final String ON_ACCOUNT_STATE_DISPLAY = "等待确认";
    public static final ChargeOrderState ON_ACCOUNT_STATE = new ChargeOrderState(
            ON_ACCOUNT_STATE_NAME, ON_ACCOUNT_STATE_VAL,
            ON_ACCOUNT_STATE_DISPLAY) {

        /*
         * @see com.calvono.common.state.AbstractState#getNextState(int)
         */
        @Override
        protected AbstractState getNextState(int transitCode) {
            // After confirmation the order goes to waiting_transform (5) or is parked in
            // waiting_process (4). TO_SUCCESS (3) and TO_FAILED (2) are not accepted from here.
            if (transitCode == TransitCodes.TO_TRANSFORM) {
                return WAITING_TRANSFORM_STATE;
            } else if (transitCode == TransitCodes.TO_WAITING_PROCESS) {
                return WAITING_PROCESS_STATE;
            }
            return UN_EXIST_STATE;
        }
    };


    // -------------FAILED_STATE 充值失败状态-------------------------
    private static final String FAILED_STATE_NAME = "failed";
    /**
     * Equal to CommonChargeStates.FAILED_STATE_VAL (3). Inside this class this declaration is the
     * one that isFinalState and STATES_MAP use.
     */
    public static final int FAILED_STATE_VAL = 3;
    private static final String FAILED_STATE_DISPLAY = "充值失败";
    public static final ChargeOrderState FAILED_STATE = new ChargeOrderState(
            FAILED_STATE_NAME, FAILED_STATE_VAL, FAILED_STATE_DISPLAY) {

        /*
         * @see com.calvono.common.state.AbstractState#getNextState(int)
         */
        @Override
        protected AbstractState getNextState(int transitCode) {
            // Although failed counts as final in isFinalState, TO_WAITING_PROCESS (4) can still
            // move it on for handling.
            if (transitCode == TransitCodes.TO_WAITING_PROCESS) {
                return WAITING_PROCESS_STATE;
            }
            return UN_EXIST_STATE;
        }

    };

    // ------------------ SUCCESS_STATE 充值成功状态 --------------------
    public static final ChargeOrderState SUCCESS_STATE = new ChargeOrderState(
            SUCCESS_STATE_NAME, SUCCESS_STATE_VAL, SUCCESS_DISPLAY) {

        /*
         * @see com.calvono.common.state.AbstractState#getNextState(int)
         */
        @Override
        protected AbstractState getNextState(int transitCode) {
            // Success is final as well, yet TO_WAITING_PROCESS (4) reopens it; every other code
            // gives UN_EXIST_STATE.
            if (transitCode == TransitCodes.TO_WAITING_PROCESS) {
                return WAITING_PROCESS_STATE;
            }
            return UN_EXIST_STATE;
        }
    };

    // ------------------ WAITING_PROCESS_STATE 等待处理状态
    // --------------------
    public static final ChargeOrderState WAITING_PROCESS_STATE = new ChargeOrderState(
            WAITING_PROCESS_STATE_NAME, WAITING_PROCESS_STATE_VAL,
            WAITING_PROCESS_STATE_DISPLAY) {

        /*
         * @see com.calvono.common.state.AbstractState#getNextState(int)
         */
        @Override
        protected AbstractState getNextState(int transitCode) {
            // Waiting_process resolves to success (3), waiting_transform (5) or failed (2).
            // Sending 4 again yields UN_EXIST_STATE.
            if (transitCode == TransitCodes.TO_SUCCESS) {
                return SUCCESS_STATE;
            } else if (transitCode == TransitCodes.TO_TRANSFORM) {
                return WAITING_TRANSFORM_STATE;
            } else if (transitCode == TransitCodes.TO_FAILED) {
                return FAILED_STATE;
            }
            return UN_EXIST_STATE;
        }
    };

    // ------------------ WAITING_TRANSFORM 等待转入平台币
    public static final ChargeOrderState WAITING_TRANSFORM_STATE = new ChargeOrderState(WAITING_TRANSFORM_STATE_NAME,
            WAITING_TRANSFORM_STATE_VAL, WAITING_TRANSFORM_STATE_DISPLAY) {

	@Override
	protected AbstractState getNextState(int transitCode) {
	    // Waiting_transform ends in success (3) or goes back to waiting_process (4).
	    if (transitCode == TransitCodes.TO_SUCCESS) {
		return SUCCESS_STATE;
	    } else if (transitCode == TransitCodes.TO_WAITING_PROCESS) {
		return WAITING_PROCESS_STATE;
	    }
	    return UN_EXIST_STATE;
	}
    };

    /**
     * The capacity of 7 matches the seven states put below. getStateMap hands out this same
     * mutable map.
     */
    private static Map<Integer, ChargeOrderState> STATES_MAP = CollectionUtils.newHashMap(7);
    static {
        // Any exception while filling the map is logged at warn and swallowed, so the class still
        // loads, though the map may then miss entries.
        try {
            // This block runs after every state field above it, so each object put here is already
            // built.
            STATES_MAP.put(INIT_STATE_VAL, INIT_STATE); // 初始化
            STATES_MAP.put(UN_PAID_STATE_VAL, UN_PAID_STATE); // 未支付
            STATES_MAP.put(ON_ACCOUNT_STATE_VAL, ON_ACCOUNT_STATE); // 等待确认
            STATES_MAP.put(FAILED_STATE_VAL, FAILED_STATE); // 充值失败
            STATES_MAP.put(SUCCESS_STATE_VAL, SUCCESS_STATE); // 充值成功
            STATES_MAP.put(WAITING_PROCESS_STATE_VAL, WAITING_PROCESS_STATE); // 等待处理
            STATES_MAP.put(WAITING_TRANSFORM_STATE_VAL, WAITING_TRANSFORM_STATE);//等待转入平台币
        } catch (Exception e) {
            log.warn(e.getMessage(), e);
        }
    }

    // ======================== static common===========================

    public static boolean isFinalState(int currentState) {
        // Only failed (3) and success (4) are final; 5, 6 and any unknown value return false.
        return currentState == FAILED_STATE_VAL
                || currentState == SUCCESS_STATE_VAL;
    }

    public static boolean isSuccessState(int status) {
        // True only for 4, the value that SUCCESS_STATE is keyed by.
        return status == SUCCESS_STATE_VAL;
    }

    public static ChargeOrderState getState(int val) {
        // Gives null for a value with no entry, such as 7 or -1. The result is the shared
        // instance, so setOrderNature on it changes that state for every holder.
        return STATES_MAP.get(val);
    }

    // ============================ getter =========================
    /**
     * @return the statesMap
     */
    public static Map<Integer, ChargeOrderState> getStateMap() {
        // Returns the live static map itself, so a put or remove through it changes what getState
        // returns for all callers.
        return STATES_MAP;
    }
}
