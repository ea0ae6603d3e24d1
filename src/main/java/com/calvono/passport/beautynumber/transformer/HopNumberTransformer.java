/*
 * Builds a new number from every hopStep-th digit, starting at index hopStart. For 12223242526,
 * start 0 with step 2 picks 123456, and start 1 picks 22222. hopStep must be at least 1 for the
 * loop to advance.
 */
package com.calvono.passport.beautynumber.transformer;

import com.calvono.passport.beautynumber.INumberTransformer;

public class HopNumberTransformer implements INumberTransformer{
	
	/**
	 * 从第几个数开始
	 */
	private int hopStart = 0;
	
	/**
	 * 步长
	 */
	private int hopStep = 1;

	@Override
	public long to(long number) {
		String num = Long.toString(number);
		// A start at or past the digit count returns the input unchanged instead of parsing an
		// empty string.
		if(getHopStart()>=num.length()) return number;
		StringBuilder to = new StringBuilder();
		for(int i=getHopStart();i<num.length();i+=getHopStep()){
			to.append(num.charAt(i));
		}
		// Leading zeros among the picked digits are lost, so picked "0012" yields 12.
		return Long.parseLong(to.toString());
	}

	public void setHopStart(int hopStart) {
		this.hopStart = hopStart;
	}

	public int getHopStart() {
		return hopStart;
	}

	public void setHopStep(int hopStep) {
		this.hopStep = hopStep;
	}

	public int getHopStep() {
		return hopStep;
	}
	
	public static void main(String[] args){
		HopNumberTransformer t = new HopNumberTransformer();
		t.setHopStart(0);
		t.setHopStep(1);
		System.out.println(t.to(12223242526L));
		t.setHopStep(2);
		System.out.println(t.to(12223242526L));
		t.setHopStart(1);
		System.out.println(t.to(12223242526L));
		System.out.println(t.to(122232425268L));
	}
}
