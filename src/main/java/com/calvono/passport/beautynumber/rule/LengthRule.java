/*
 * Matches a number whose decimal string has exactly the given length, scoring 80. The rule name is
 * built from the length, so 3 gives 3位数靓号.
 */
package com.calvono.passport.beautynumber.rule;

/**
 * 长度匹配型
 */
public class LengthRule extends AbstractBeautyNumberRule {
	/**
	 * 数字位数
	 */
	private int length;

	public LengthRule(int length) {
		super(new StringBuilder().append(length).append("位数靓号").toString(), 1);
		this.length = length;
	}

	public LengthRule() {
	}

	@Override
	public float degree(long number) {
		// Long.toString includes the minus sign, so -12 counts as length 3.
		if (Long.toString(number).length() == length)
			return 80f;
		return 0f;
	}

	@Override
	public boolean isBeautiful(long number) {
		if (Long.toString(number).length() == length)
			return true;
		return false;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public int getLength() {
		return length;
	}
}
