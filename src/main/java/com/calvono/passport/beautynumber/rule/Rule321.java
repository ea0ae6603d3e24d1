package com.calvono.passport.beautynumber.rule;

/**
 * 识别号码中连续3位的顺子，如“321”或“123”。
 */
public class Rule321 extends AbstractBeautyNumberRule {

	public Rule321() {
		super("3顺子连号",1);
	}

	@Override
	public float degree(long number) {
		// Works on the decimal digits.
		char[] chars = String.valueOf(number).toCharArray();
		// Fewer than three digits cannot hold a run.
		if (chars.length <= 2)
			return 0;
		// Each window of three adjacent digits is tried. Descending runs such as 321 score 70 and
		// ascending runs such as 123 score 80.
		for (int i = 0; i < chars.length - 2; i++) {
			// The first matching window decides. For example, 9321 scores 70 and 1234 scores 80.
			if (chars[i] - chars[i + 1] == 1 && chars[i + 1] - chars[i + 2] == 1)
				return 70;

			if (chars[i] - chars[i + 1] == -1 && chars[i + 1] - chars[i + 2] == -1)
				return 80;

		}
		return 0;
	}

	@Override
	public boolean isBeautiful(long number) {
		// Any run, rising or falling, counts as beautiful.
		return degree(number) > 0;
	}
}
