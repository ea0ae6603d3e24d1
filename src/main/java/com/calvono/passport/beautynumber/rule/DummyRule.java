/*
 * Rule that never matches: degree is always 0, so with a non-negative threshold it is never
 * recorded as a hit.
 */
package com.calvono.passport.beautynumber.rule;

/**
 * 无效的DummyRule
 */
public class DummyRule extends AbstractBeautyNumberRule {

	public DummyRule(String name, float weight) {
		super(name, weight);
	}

	public DummyRule() {
	}

	@Override
	public float degree(long number) {
		return 0;
	}

	@Override
	public boolean isBeautiful(long number) {
		return false;
	}

}
