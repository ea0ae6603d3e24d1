/*
 * Marks an order as normal (0) or problematic (1) by a short code.
 */
package com.calvono.pay.charge.meta;

public enum OrderNature {
	normal((short)0),
	problematic((short)1);
	
	private short val;
	private OrderNature(short val){
		this.val = val;
	}
	
	public short getVal() {
		return val;
	}
}
