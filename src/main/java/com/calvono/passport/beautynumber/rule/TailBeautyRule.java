/*
 * Matches numbers whose decimal digits end with any configured tail, scoring 50 on a match and 0
 * otherwise. Tails come from setTailsString, which splits its input on spaces, commas and
 * semicolons, or are set directly as a list with setTails.
 */
package com.calvono.passport.beautynumber.rule;

import com.calvono.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 本类支持以空格,逗号,分号分割多个尾号
 * 
 * 
 */
public class TailBeautyRule extends AbstractBeautyNumberRule {

	private List<String> tails = new ArrayList<String>(2);

	private String tailsString;

	/**
	 * This constructor sets no tails, so no number matches until tails are added.
	 */
	public TailBeautyRule() {
	}

	public TailBeautyRule(String name, String tailsString) {
		super(name, 1f);
		// setTailsString appends to the existing list instead of replacing it, so two calls keep
		// the tails from both strings.
		setTailsString(tailsString);
	}

	@Override
	public float degree(long number) {
		String no = String.valueOf(number);
		for (String tail : tails) {
			if (no.endsWith(tail)) {
				return 50F;
			}
		}
		return 0;
	}

	@Override
	public boolean isBeautiful(long number) {
		String no = String.valueOf(number);
		for (String tail : tails) {
			if (no.endsWith(tail)) {
				return true;
			}
		}
		return false;
	}

	public void setTailsString(String tailsString) {
		this.tailsString = tailsString;
		if (StringUtil.isEmpty(tailsString)) {
			return;
		}
		// Each single space, comma or semicolon splits the string, so doubled separators leave
		// empty entries; these are skipped, since an empty tail would match every number.
		String[] parts = tailsString.split("[,\\s;]");
		if (parts == null) {
			return;
		}
		for (String part : parts) {
			if (part.length() > 0) {
				tails.add(part);
			}
		}
	}

	public List<String> getTails() {
		return tails;
	}

	public void setTails(List<String> tails) {
		this.tails = tails;
	}

	public String getTailsString() {
		return tailsString;
	}
}
