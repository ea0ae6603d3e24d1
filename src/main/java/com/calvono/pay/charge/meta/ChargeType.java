/*
 * Charge kinds keyed by a short code, each with one display text for the payer and another for the
 * account that was charged. getChargeType maps 100 and 101 to their constants.
 */
package com.calvono.pay.charge.meta;

/**
 * 充值类型，枚举类型
 */
public enum ChargeType {
	
	CHARGE_FOR_SELF((short)100,"为自己充值","为自己充值"),
	CHARGE_FOR_OTHER((short)101,"为他人充值","他人为我充值"),
	UNKNOWN_CHARGE_TYPE((short)-1,"","");
	
	public final short val;
	public final String dispName;
	public final String dispNameForCharged;
	
	ChargeType(short val,String dispName,String dispNameForCharged){
		this.val = val;
		this.dispName = dispName;
		this.dispNameForCharged = dispNameForCharged;
	}
	
	public short getVal() {
		return val;
	}
	
	public String getDispName(){
		return dispName;
	}
	
	public static ChargeType getChargeType(short val){
		if(val == CHARGE_FOR_SELF.val){
			return CHARGE_FOR_SELF;
		}else if(val == CHARGE_FOR_OTHER.val){
			return CHARGE_FOR_OTHER;
		}
		// Any other code, such as 0 or 102, yields UNKNOWN_CHARGE_TYPE instead of an exception.
		return UNKNOWN_CHARGE_TYPE;
	}
}
