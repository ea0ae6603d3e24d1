/*
 * Combines other rules. A number passes only if no excluded rule matches it and every required
 * rule matches it, and a pass scores a flat 80. Exclusions are checked first, so a match there
 * overrides the required rules.
 */
package com.calvono.passport.beautynumber.rule;

import com.calvono.passport.beautynumber.IBeautyNumberRule;

import java.util.List;

/**
 * 组合规则
 */
public class CompositeRule extends AbstractBeautyNumberRule {
	private static final long serialVersionUID = -3236582588075913050L;

	private List<IBeautyNumberRule> rules;
	/**
	 * 被排除的规则
	 */
	private List<IBeautyNumberRule> excludedRules;

	public CompositeRule(String name, float weight) {
		super(name, weight);
	}

	public CompositeRule() {
	}

	@Override
	public float degree(long number) {
		return isBeautiful(number) ? 80 : 0;
	}

	@Override
	public boolean isBeautiful(long number) {
		// A null excludedRules means no exclusions; rules has no null check and must be set before
		// use.
		if (excludedRules != null)
			for (IBeautyNumberRule rule : excludedRules)
				if (rule.isBeautiful(number))
					return false;

		// An empty rules list lets every number pass once it clears the exclusions.
		for (IBeautyNumberRule rule : rules)
			if (!rule.isBeautiful(number))
				return false;
		return true;
	}

	public void setRules(List<IBeautyNumberRule> rules) {
		this.rules = rules;
	}

	public List<IBeautyNumberRule> getRules() {
		return rules;
	}

	public void setExcludedRules(List<IBeautyNumberRule> excludedRules) {
		this.excludedRules = excludedRules;
	}

	public List<IBeautyNumberRule> getExcludedRules() {
		return excludedRules;
	}
}
