/*
 * Scores 80 when the number's decimal string contains one of the configured substrings strictly
 * inside it, neither at the start nor at the end. The substrings come from setNumbersString.
 */
package com.calvono.passport.beautynumber.rule;

import com.calvono.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 包含规则
 */
public class ContainRule extends AbstractBeautyNumberRule {
	private static final long serialVersionUID = 549208792599482128L;
	/**
	 * 被包含的靓号
	 */
	private List<String> numbers = new ArrayList<String>(2);
	/**
	 * 被包含的靓号
	 */
	private String numbersString;

	public ContainRule() {
		super("包含型靓号", 1);
	}

	@Override
	public float degree(long number) {
		if (isBeautiful(number))
			return 80;
		return 0;
	}

	@Override
	public boolean isBeautiful(long number) {
		String string = Long.toString(number);
		for (String num : numbers) {
			if (contains(string, num))
				return true;
		}
		return false;
	}

	private boolean contains(String str, String sub) {
		// For 5201314, the substring 131 is inside and matches, but 520 fails as a prefix; an
		// empty substring never matches, because every string starts with it.
		if (str.contains(sub) && !str.startsWith(sub) && !str.endsWith(sub)) {
			return true;
		}
		return false;
	}

	public void setNumbersString(String numbersString) {
		this.numbersString = numbersString;
		if (StringUtil.isEmpty(numbersString))
			return;
		// Splits on each single comma, whitespace or semicolon; each call appends to the list
		// rather than replacing it.
		String[] parts = numbersString.split("[,\\s;]");
		if (parts != null)
			for (String part : parts)
				numbers.add(part);
	}

	public String getNumbersString() {
		return numbersString;
	}

}
