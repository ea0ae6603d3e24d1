/*
 * Matches numbers within one or two bounds, scoring 80. Both bounds are inclusive, and at least
 * one must be set before scoring.
 */
package com.calvono.passport.beautynumber.rule;

/**
 * 范围规则 识别出特定范围内的数字
 */
public class RangeRule extends AbstractBeautyNumberRule {

	private Long lessThan = null;
	private Long biggerThan = null;

	public RangeRule() {
		super("区间靓号", 1);
	}

	@Override
	public float degree(long number) {
		if (isBeautiful(number))
			return 80;
		return 0;
	}

	@Override
	public boolean isBeautiful(long number) {
		// With neither bound set this throws IllegalStateException, and degree throws too, since
		// it calls this method. With lessThan 100 and biggerThan 10, both 10 and 100 match.
		if (lessThan == null && biggerThan == null)
			throw new IllegalStateException("lessThan ?,biggerThan ?,I need one!");
		else if (lessThan != null && biggerThan == null)
			return number <= lessThan;
		else if (lessThan == null && biggerThan != null)
			return number >= biggerThan;
		else
			return number <= lessThan && number >= biggerThan;

	}

	public void setLessThan(long lessThan) {
		this.lessThan = lessThan;
	}

	public long getLessThan() {
		return lessThan;
	}

	public void setBiggerThan(long biggerThan) {
		this.biggerThan = biggerThan;
	}

	public long getBiggerThan() {
		return biggerThan;
	}

}
