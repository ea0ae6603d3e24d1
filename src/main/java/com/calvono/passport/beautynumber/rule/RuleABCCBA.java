/*
 * Scores 70 when six consecutive digits mirror around their middle pair, as in 123321 inside a
 * longer number; 111111 matches too, since the three digits may be equal.
 */
package com.calvono.passport.beautynumber.rule;

import java.util.regex.Pattern;

public class RuleABCCBA extends AbstractBeautyNumberRule {
	static Pattern pattern = Pattern.compile("\\d*(\\d)(\\d)(\\d)\\3\\2\\1\\d*");

	public RuleABCCBA() {
		super("ABCCBA连号",1);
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
