/*
 * Scores 70 when some block of two or more digits repeats at once, as in 1212 or 123123; a single
 * repeated digit such as 11 is not enough.
 */
package com.calvono.passport.beautynumber.rule;

import java.util.regex.Pattern;

public class RuleABAB extends AbstractBeautyNumberRule {
	static Pattern pattern = Pattern.compile("\\d*(\\d{2,})\\1\\d*");

	public RuleABAB() {
		super("ABAB连号",1);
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
