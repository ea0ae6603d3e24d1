/*
 * Accumulates the result of running one number through a sequence of rules. RuleChain builds it
 * with the chain's threshold and mode, then calls filter once per rule. Each hit may raise the
 * score, add the rule to the hit map and update the best single hit, and beautiful is recomputed
 * after every hit.
 */
package com.calvono.passport.beautynumber;

import com.calvono.passport.beautynumber.RuleChain.ChainMode;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 美丽数字打分,正在投票的选票
 */
public class BeautyScore implements Serializable {

	/**
	 * 美丽度分数,0-100分
	 */
	private float score = 0;

	/**
	 * 阈值
	 */
	private float threshold = 0;

	/**
	 * 是否为美丽数字
	 */
	private boolean beautiful = false;

	/**
	 * 正在投票的数字
	 */
	private long number;

	/**
	 * 投票模式
	 */
	private ChainMode chainMode;

	/**
	 * 命中的规则对应的分数
	 */
	private Map<IBeautyNumberRule, Float> hitRulesScore;

	private IBeautyNumberRule highestRule = null;

	private float highestScore = 0;
	

	public BeautyScore(long number,RuleChain chain) {
		this.number = number;
		this.threshold = chain.getThreshold();
		this.chainMode = chain.getChainMode();
		this.hitRulesScore = new HashMap<IBeautyNumberRule, Float>();
	}

	/**
	 * Leaves hitRulesScore and chainMode null; only the two-argument constructor prepares the
	 * object for filter.
	 */
	public BeautyScore() {
	}

	/**
	 * 累加计算分数
	 * 
	 * @param rule
	 * @return
	 */
	public BeautyScore filter(IBeautyNumberRule rule) {
		float s = rule.degree(this.number);
		// A rule scoring at or below the threshold is skipped entirely, so with threshold 0 a
		// degree of 0 neither records a hit nor changes beautiful.
		if (s <= getThreshold())
			return this;
		getHitRulesScore().put(rule, s);
		
		// plus adds degree times weight, so two hits of 70 with weight 1 give 140; highest keeps
		// the largest degree, so the same hits give 70.
		if (chainMode.equals(ChainMode.plus))
			score += s * rule.weight();
		else if (chainMode.equals(ChainMode.highest)) {
				if(s>score)
					score = s;
		}
		// Tracked in both modes; on a tie the earlier rule stays, because the comparison is
		// strict.
		if(s>highestScore){
			highestScore =s;
			highestRule = rule;
		}
		beautiful = score - getThreshold() > 0;
		return this;
	}


	public IBeautyNumberRule getHighestHitRule() {
		return highestRule;
	}

	public float getHighestHitScore(){
		return highestScore;
	}
	
	public float getScore() {
		return score;
	}

	public float getThreshold() {
		return threshold;
	}

	public boolean isBeautiful() {
		return beautiful;
	}

	public long getNumber() {
		return number;
	}

	public Map<IBeautyNumberRule, Float> getHitRulesScore() {
		return hitRulesScore;
	}

	@Override
	public String toString() {
		return new StringBuilder("number = ").append(number).append(",score = ").append(score).toString();
	}
}
