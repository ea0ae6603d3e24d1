/*
 * Scores 70 when a doubled digit is immediately followed by another doubled digit anywhere in the
 * number, as in 1122; equal digits are allowed, so 3333 matches.
 */
package com.calvono.passport.beautynumber.rule;

import java.util.regex.Pattern;

public class RuleAABB extends AbstractBeautyNumberRule {
	Pattern pattern = Pattern.compile("\\d*(\\d)\\1(\\d)\\2\\d*");

	public RuleAABB() {
		super("AABB连号",1);
	}

	@Override
	public float degree(long number) {
		String no = String.valueOf(number);
		if (pattern.matcher(no).matches())
			return 70;
		return 0;
	}

	@Override
	public boolean isBeautiful(long number) {
		String no = String.valueOf(number);
		if (pattern.matcher(no).matches())
			return true;
		return false;
	}
}
