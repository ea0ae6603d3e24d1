/*
 * Flattens a BeautyScore into plain values for display. Rule objects are replaced by their names,
 * hit scores are truncated to long, and the names are also collected into a TreeSet so they come
 * out in natural string order. The no-arg constructor and the setters let it be filled field by
 * field instead.
 */
package com.calvono.passport.beautynumber;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * 提供UI的简单对象
 */
public class PlainBeautyScore implements Serializable {
	private String highestRule = null;

	private float highestScore = 0;

	private Map<String, Long> hitRules = new HashMap<String, Long>();

	private Set<String> sortedRules = new TreeSet<String>();

	private boolean beautiful;

	public PlainBeautyScore(BeautyScore score) {
		// Stays null when no rule scored above the threshold.
		this.highestRule = score.getHighestHitRule() != null ? score.getHighestHitRule().name() : null;
		this.highestScore = score.getHighestHitScore();
		this.beautiful = score.isBeautiful();
		// The check covers a BeautyScore made with its no-arg constructor, whose hit map is null.
		if (score.getHitRulesScore() != null)
			for (Map.Entry<IBeautyNumberRule, Float> rule : score.getHitRulesScore().entrySet()) {
				// longValue truncates, so 70.5 becomes 70; rules sharing a name collapse into one
				// entry, keeping whichever the map iterates last.
				this.getHitRules().put(rule.getKey().name(), rule.getValue().longValue());
				this.getSortedRules().add(rule.getKey().name());
			}
	}

	public PlainBeautyScore() {
	}

	public String getHighestRule() {
		return highestRule;
	}

	public void setHighestRule(String highestRule) {
		this.highestRule = highestRule;
	}

	public float getHighestScore() {
		return highestScore;
	}

	public void setHighestScore(float highestScore) {
		this.highestScore = highestScore;
	}

	public void setBeautiful(boolean beautiful) {
		this.beautiful = beautiful;
	}

	public boolean isBeautiful() {
		return beautiful;
	}

	public void setHitRules(Map<String, Long> hitRules) {
		this.hitRules = hitRules;
	}

	public Map<String, Long> getHitRules() {
		return hitRules;
	}

	public void setSortedRules(Set<String> sortedRules) {
		this.sortedRules = sortedRules;
	}

	public Set<String> getSortedRules() {
		return sortedRules;
	}
}
