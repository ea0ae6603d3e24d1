/*
 * Holds the settings for scoring a number: an ordered rule list, a scoring mode, a threshold and a
 * fast-return flag. vote creates a BeautyScore that reads the threshold and mode from this chain,
 * then passes it through the rules in list order. Rules must be set before vote is called.
 */
package com.calvono.passport.beautynumber;

import com.calvono.common.util.Logger;

import java.io.Serializable;
import java.util.List;

/**
 * 美丽号码识别链
 */
public class RuleChain implements Serializable {
	private static Logger log = Logger.getLogger(RuleChain.class);
	/**
	 * 计分模式
	 * 
	 */
	public enum ChainMode {
		/**
		 * 通过一票得分的求和来决定是否为靓号
		 */
		plus,
		/**
		 * 通过最高的一票得分来决定是否为靓号
		 */
		highest
	};

	private List<IBeautyNumberRule> rules;
	/**
	 * 模式,默认使用最高分模式
	 */
	private ChainMode chainMode = ChainMode.highest;

	/**
	 * 阈值
	 */
	private float threshold = 0;
	/**
	 * true 快速打分,在投票规则中,只要命中一个规则,即会返回(数字已经是已经是一个美丽数字了) false,规则都匹配一次
	 */
	private boolean returnFast = false;

	
	/**
	 * Does nothing, and no method in this class calls it.
	 */
	public void init(){
		
	}
	/**
	 * 对当前数字投票/打分,规则列表为空时抛出NullPointerException
	 * 
	 * @param number
	 *            待打分的数字
	 * @return
	 */
	public BeautyScore vote(long number) {

		// An empty list is rejected with the same NullPointerException as a null one.
		if (rules == null||rules.isEmpty())
			throw new NullPointerException("Please init beauty number rules list!");
		BeautyScore score = new BeautyScore(number,this);

		for (IBeautyNumberRule rule : rules) {
			score = score.filter(rule);
			// With returnFast set, the loop stops at the first rule that lifts the score above the
			// threshold, so later rules are neither scored nor recorded; in highest mode with
			// threshold 0, that is the first rule with a positive degree.
			if (returnFast && score.isBeautiful())
				return score;
		}
		return score;
	}

	public void setRules(List<IBeautyNumberRule> rules) {
		this.rules = rules;
	}

	public List<IBeautyNumberRule> getRules() {
		return rules;
	}

	public void setChainMode(ChainMode chainMode) {
		this.chainMode = chainMode;
	}

	public ChainMode getChainMode() {
		return chainMode;
	}

	public void setThreshold(float threshold) {
		this.threshold = threshold;
	}

	public float getThreshold() {
		return threshold;
	}

	public void setReturnFast(boolean returnFast) {
		this.returnFast = returnFast;
	}

	public boolean isReturnFast() {
		return returnFast;
	}

}
