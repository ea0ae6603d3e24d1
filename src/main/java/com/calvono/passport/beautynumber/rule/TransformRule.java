/*
 * Wraps another rule. When a transformer is set, the number passes through it first; the wrapped
 * rule then judges the result, and a match scores 80. The wrapped rule must be set before
 * isBeautiful or degree is called.
 */
package com.calvono.passport.beautynumber.rule;

import com.calvono.passport.beautynumber.IBeautyNumberRule;
import com.calvono.passport.beautynumber.INumberTransformer;

public class TransformRule extends AbstractBeautyNumberRule{

	private INumberTransformer transformer;
	
	private IBeautyNumberRule rule;
	
	@Override
	public float degree(long number) {
		return isBeautiful(number)?80:0;
	}

	@Override
	public boolean isBeautiful(long number) {
		long num = number;
		if(getTransformer()!=null){
			num = getTransformer().to(number);
		}
		return getRule().isBeautiful(num);
	}

	public void setTransformer(INumberTransformer transformer) {
		this.transformer = transformer;
	}

	public INumberTransformer getTransformer() {
		return transformer;
	}

	public void setRule(IBeautyNumberRule rule) {
		this.rule = rule;
	}

	public IBeautyNumberRule getRule() {
		return rule;
	}
}
