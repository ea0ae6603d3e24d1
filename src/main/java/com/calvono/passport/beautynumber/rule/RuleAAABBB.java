/*
 * Scores 70 when a run of at least three equal digits is directly followed by another such run, as
 * in 111222. The two digits may be equal, so 111111 also matches.
 */
package com.calvono.passport.beautynumber.rule;

import java.util.regex.Pattern;

public class RuleAAABBB extends AbstractBeautyNumberRule {
	static Pattern pattern = Pattern.compile("\\d*(\\d)\\1{2,}(\\d)\\2{2,}\\d*");

	public RuleAAABBB() {
		super("AAABBB连号",1);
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
