/*
 * Finds four consecutive digits that each step by exactly one, scanning a window of four along the
 * decimal string. Descending runs such as 4321 score 70, and ascending runs such as 1234 score 80.
 * isBeautiful repeats the same scan and returns true for either kind.
 */
package com.calvono.passport.beautynumber.rule;

/**
 * 识别号码中连续4位的顺子，如“4321”或“1234”。
 */
public class Rule4321 extends AbstractBeautyNumberRule {

	public Rule4321() {
		super("4顺子连号",1);
	}

	@Override
	public float degree(long number) {
		char[] chars = String.valueOf(number).toCharArray();
		// Fewer than four characters cannot hold a run.
		if (chars.length <= 3)
			return 0;
		for (int i = 0; i < chars.length - 3; i++) {
			// A difference of 1 means each digit is one less than the one before it. The leftmost
			// run decides, so 12345432 scores 80, and 0 does not follow 9, so 7890 does not match.
			if (chars[i] - chars[i + 1] == 1 && chars[i + 1] - chars[i + 2] == 1 && chars[i + 2] - chars[i + 3] == 1)
				return 70;

			if (chars[i] - chars[i + 1] == -1 && chars[i + 1] - chars[i + 2] == -1
					&& chars[i + 2] - chars[i + 3] == -1)
				return 80;

		}
		return 0;
	}

	@Override
	public boolean isBeautiful(long number) {
		char[] chars = String.valueOf(number).toCharArray();
		if (chars.length <= 3)
			return false;
		for (int i = 0; i < chars.length - 3; i++) {
			if (chars[i] - chars[i + 1] == 1 && chars[i + 1] - chars[i + 2] == 1 && chars[i + 2] - chars[i + 3] == 1)
				return true;

			if (chars[i] - chars[i + 1] == -1 && chars[i + 1] - chars[i + 2] == -1
					&& chars[i + 2] - chars[i + 3] == -1)
				return true;

		}
		return false;
	}
}
