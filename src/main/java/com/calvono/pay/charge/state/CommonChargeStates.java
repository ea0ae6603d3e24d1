/*
 * Holds the transit codes and the name, value and display constants of the shared charge states,
 * which ChargeOrderStates builds its state objects from. Transit codes 2 to 5 follow the
 * subclass's codes 0 and 1. The state values 3 to 6 follow init 0, un_paid 1 and on_account 2, so
 * all seven values used as STATES_MAP keys differ.
 */
package com.calvono.pay.charge.state;

/**
 * 充值的基础状态
 */
public abstract class CommonChargeStates {


   /**
    * 与订单状态转换 基础代码
    */
   public static class CommonTransitCodes {
       /**
        * 要转到最终失败状态
        */
       public static final int TO_FAILED = 2;
       /**
        * 要转到最终成功状态
        */
       public static final int TO_SUCCESS = 3;
       /**
        * 要转到等待处理状态
        */
       public static final int TO_WAITING_PROCESS = 4;
       /**
        * 要转到等待转入状态
        */
       public static final int TO_TRANSFORM = 5;
   }

    // ---------- FAILED_STATE 充值失败状态-------------------------
    protected static final String FAILED_STATE_NAME = "failed";
    /**
     * ChargeOrderStates declares a field with the same name and value, so both names give the key
     * 3.
     */
    public static final int FAILED_STATE_VAL = 3;
    protected static final String FAILED_STATE_DISPLAY = "充值失败";


    // ------------------ SUCCESS_STATE 充值成功状态 --------------------
    protected static final String SUCCESS_STATE_NAME = "success";
    /**
     * The value 4 is what isSuccessState tests for, and one of the two values isFinalState
     * accepts.
     */
    public static final int SUCCESS_STATE_VAL = 4;
    protected static final String SUCCESS_DISPLAY = "充值成功";


    // ------------------ WAITING_PROCESS_STATE 等待处理状态
    // --------------------
    protected static final String WAITING_PROCESS_STATE_NAME = "wating_process";
    /**
     * Value 5 sits between success (4) and waiting_transform (6), and isFinalState treats it as
     * non-final.
     */
    public static final int WAITING_PROCESS_STATE_VAL = 5;
    protected static final String WAITING_PROCESS_STATE_DISPLAY = "等待处理";

    // ------------------WAITING_TRANSFORM_STATE 等待转入状态 --------------------
    protected static final String WAITING_TRANSFORM_STATE_NAME = "wating_transform";
    /**
     * Value of WAITING_TRANSFORM_STATE in ChargeOrderStates.
     */
    public static final int WAITING_TRANSFORM_STATE_VAL = 6;
    /**
     * Returned by getDisplay, and so by toString, for the waiting_transform state.
     */
    protected static final String WAITING_TRANSFORM_STATE_DISPLAY = "等待转入";

}
