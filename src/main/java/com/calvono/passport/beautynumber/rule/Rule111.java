/*
 * Scores 70 when some digit occurs at least three times in a row anywhere in the number, as in
 * 1888 or 5550.
 */
package com.calvono.passport.beautynumber.rule;

import java.util.regex.Pattern;

public class Rule111 extends AbstractBeautyNumberRule {
	/**
	 * The \d* on both sides turn the whole-string match into a search, and \1{2,} needs the
	 * captured digit at least twice more.
	 */
	static Pattern pattern = Pattern.compile("\\d*(\\d)\\1{2,}\\d*");

	public Rule111() {
		super("3A连号",1);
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
