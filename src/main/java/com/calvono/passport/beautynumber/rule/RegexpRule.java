/*
 * Matches when the whole decimal string matches the pattern given to setPattern, scoring 70. The
 * pattern is compiled once in the setter and must be set before scoring.
 */
package com.calvono.passport.beautynumber.rule;

import java.util.regex.Pattern;

/**
 * 正则匹配型
 */
public class RegexpRule extends AbstractBeautyNumberRule {
	Pattern _pattern = null;
	private String pattern;

	public RegexpRule() {
		super("模式规则", 1);

	}

	@Override
	public float degree(long number) {
		String no = String.valueOf(number);
		// matches needs the entire string to fit, so a substring search needs wildcards on both
		// sides, as in \d*888\d*.
		if (_pattern.matcher(no).matches())
			return 70;
		return 0;
	}

	@Override
	public boolean isBeautiful(long number) {
		String no = Long.toString(number);
		return _pattern.matcher(no).matches();
	}

	public void setPattern(String pattern) {
		this.pattern = pattern;
		_pattern = Pattern.compile(pattern);
	}

	public String getPattern() {
		return pattern;
	}
}
