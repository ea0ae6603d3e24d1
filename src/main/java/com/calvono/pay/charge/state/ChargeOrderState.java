package com.calvono.pay.charge.state;

/**
 * <pre>
 * 充值订单状态
 * </pre>
 * 
 * @Type ChargeOrderState
 */
public abstract class ChargeOrderState extends AbstractChargeOrderState {

    /**
     * @param currentState
     *            当前状态
     * @param value
     *            状态值
     * @param display
     *            状态说明
     */
    public ChargeOrderState(String currentState, int value, String display) {
        // Passes the state name, value and label through without adding an observer size.
        super(currentState, value, display);
    }

    /**
     * Returns the same field as the parent's getter; subclasses overriding it change what toString
     * shows.
     */
    public String getDisplay() {
        return display;
    }

    /**
     * @param currentState
     *            当前状态
     * @param value
     *            状态值
     * @param display
     *            状态说明
     */
    public ChargeOrderState(String currentState, int value, String display,
            int size) {
        // Size is the observer size given to the base state.
        super(currentState, value, display, size);
    }

}
