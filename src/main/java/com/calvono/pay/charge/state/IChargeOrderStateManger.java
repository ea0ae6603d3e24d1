package com.calvono.pay.charge.state;

/**
 * T bounds what getRealState returns; the argument is an untyped current state that each
 * implementation interprets in its own way.
 */
public interface IChargeOrderStateManger <T extends AbstractChargeOrderState>{
    
    /**
     * 判断是否最终状态
     * @param currentState
     * @return
     */
    public boolean isFinalState(int currentState);
    
    /**
     * 判断是否成功状态
     * @param currentState
     * @return
     */
    public boolean isSuccessState(int currentState);
    
    /**
     * 返回真正的支付渠道状态
     * @return
     */
    public T getRealState(Object currentState);
}
