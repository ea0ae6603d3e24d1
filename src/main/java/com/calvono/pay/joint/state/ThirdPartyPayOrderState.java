package com.calvono.pay.joint.state;

import com.calvono.pay.charge.state.AbstractChargeOrderState;

/**
 * @ClassName: ThirdPartyPayOrderState 
 * @Description: 针对第三方支付的订单状态
 */
public abstract class ThirdPartyPayOrderState extends	
	AbstractChargeOrderState {


	/**
	 * @param stateName 
	 * @param intValueOfState
	 * @param stateDisplay
	 * @param observerCount
	 */
	public ThirdPartyPayOrderState(String stateName, int intValueOfState,
			String stateDisplay, int observerCount) {
		// Passes the observer count straight to AbstractChargeOrderState; this class adds no
		// behaviour of its own beyond the shared type.
		super(stateName, intValueOfState, stateDisplay, observerCount);
	}
	
	
	/**
	 * @param stateName 
	 * @param intValueOfState
	 * @param stateDisplay
	 */
	public ThirdPartyPayOrderState(String stateName, int intValueOfState,
			String stateDisplay) {
		// Variant without an observer count; the superclass decides the default.
		super(stateName, intValueOfState, stateDisplay);
	}
	
	
}
