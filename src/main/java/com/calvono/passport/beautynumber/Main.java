/*
 * Command-line driver that builds a RuleChain in highest mode with threshold 0 and no early
 * return, and fills it with nineteen rules. It then prints the vote for one number, or for each
 * number in an inclusive range.
 */
package com.calvono.passport.beautynumber;

import com.calvono.passport.beautynumber.RuleChain.ChainMode;
import com.calvono.passport.beautynumber.rule.HeaderBeautyRule;
import com.calvono.passport.beautynumber.rule.LengthRule;
import com.calvono.passport.beautynumber.rule.Rule111;
import com.calvono.passport.beautynumber.rule.Rule321;
import com.calvono.passport.beautynumber.rule.Rule4321;
import com.calvono.passport.beautynumber.rule.RuleAAABBB;
import com.calvono.passport.beautynumber.rule.RuleAABB;
import com.calvono.passport.beautynumber.rule.RuleABAB;
import com.calvono.passport.beautynumber.rule.RuleABCCBA;
import com.calvono.passport.beautynumber.rule.RuleDate;
import com.calvono.passport.beautynumber.rule.RuleYear;

import java.util.ArrayList;
import java.util.List;

/**
 * 美丽数字计算
 */
public class Main {

	public static void main(String[] args) {
		/**
		 * 投票规则
		 */
		RuleChain chain = new RuleChain();

		chain.setChainMode(ChainMode.highest);
		/*
		 * 快速打分,在投票规则中,只要命中一个规则,即会返回(数字已经是已经是一个美丽数字了)
		 */
		chain.setReturnFast(false);

		List<IBeautyNumberRule> rules = new ArrayList<IBeautyNumberRule>();
		// LengthRule scores 80 when the decimal string has exactly that many characters, so
		// exactly one of these seven matches any non-negative number of one to seven digits.
		rules.add(new LengthRule(1));
		rules.add(new LengthRule(2));
		rules.add(new LengthRule(3));
		rules.add(new LengthRule(4));
		rules.add(new LengthRule(5));
		rules.add(new LengthRule(6));
		rules.add(new LengthRule(7));
		rules.add(new HeaderBeautyRule("百分靓号", "100"));
		rules.add(new HeaderBeautyRule("爱情靓号", "520,521,1314"));
		// The trailing comma adds no empty prefix, because setHeadersString drops empty parts.
		rules.add(new HeaderBeautyRule("手机靓号", "130,133,135,136,137,138,139,150,151,152,"));
		rules.add(new Rule111());
		rules.add(new RuleAAABBB());
		rules.add(new RuleAABB());
		rules.add(new RuleABAB());
		rules.add(new RuleABCCBA());
		rules.add(new RuleYear());
		rules.add(new Rule321());
		rules.add(new Rule4321());
		rules.add(new RuleDate());
		chain.setRules(rules);

		// Threshold 0 means any rule with a positive degree is recorded as a hit and makes the
		// number beautiful.
		chain.setThreshold(0f);

		// Long.parseLong throws NumberFormatException on a non-numeric argument.
		if (args.length == 1) {
			BeautyScore score = chain.vote(Long.parseLong(args[0]));
			System.out.println(score + ",命中规则如下:" + score.getHitRulesScore());
		} else if (args.length == 2) {
			long n1 = Long.parseLong(args[0]);
			long n2 = Long.parseLong(args[1]);
			// Both ends are included, and nothing is printed when n1 is greater than n2; each
			// number gets a fresh BeautyScore from vote.
			for (long x = n1; x <= n2; x++) {
				BeautyScore score = chain.vote(x);
				System.out.println(score + ",命中规则如下:" + score.getHitRulesScore());
			}
		} else {
			System.out.println("example: java com.calvono.passport.beautynumber.Main n1 [n2]");
			System.out.println(" n1:待匹配的数字1");
			System.out.println(" n2[optional]:待匹配的数字2,如果存在n2,则表示计算从n1到n2的所有数");
		}
	}

}
