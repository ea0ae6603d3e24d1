/*
 * Base for charge order states. It extends AbstractState with an int status value, a display text
 * and an order nature. Each constructor hands the value to setStatusVal and also keeps its own
 * copy, and both start the nature at OrderNature.normal. The four-argument constructor also
 * forwards an observer size to the superclass. canOperate always returns true, so this layer
 * places no limit on the previous state or the transit code.
 */
package com.calvono.pay.charge.state;

import com.calvono.common.state.AbstractState;
import com.calvono.common.state.State;
import com.calvono.pay.charge.meta.OrderNature;

public abstract class AbstractChargeOrderState extends AbstractState {
    /**
     * 状态值
     */
    protected int value;
    /**
     * 状态说明
     */
    protected String display;
    /**
     * 订单性质
     */
    protected OrderNature orderNature;

    public AbstractChargeOrderState(String name, int value, String display,
            int observerSize) {
        super(name, observerSize);
        setStatusVal(value);
        // getValue reads this local copy, not the value given to setStatusVal above.
        this.value = value;
        this.display = display;
	// The nature stays normal until setOrderNature is called on this instance.
	this.orderNature = OrderNature.normal;
    }

    public AbstractChargeOrderState(String name, int value, String display) {
        super(name);
        setStatusVal(value);
        this.value = value;
        this.display = display;
	this.orderNature = OrderNature.normal;
    }

    public OrderNature getOrderNature() {
	return this.orderNature;
    }

    public void setOrderNature(OrderNature orderNature) {
	this.orderNature = orderNature;
    }

    /**
     * Returns the display text, for example "未支付" for the unpaid state.
     */
    public String toString() {
        return this.getDisplay();
    }

    public int getValue() {
        return value;
    }


    public String getDisplay() {
        return display;
    }
    
    /*
     * @see com.calvono.common.state.State#canOperate(com.calvono.common.state.State,int)
     */
    @Override
    public boolean canOperate(State previousState, int transitCode) {
        return true;
    }
}
