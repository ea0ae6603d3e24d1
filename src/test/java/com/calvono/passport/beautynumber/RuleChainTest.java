/*
 * Drives the beauty-number scorer both through its command-line entry point and through a
 * RuleChain built in code. The tests check how chain mode, threshold, rule weight and the
 * return-fast flag change the total score and the list of hit rules. The same three-rule chain
 * scores 1888 throughout, so the numbers can be compared across settings.
 */
package com.calvono.passport.beautynumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calvono.passport.beautynumber.RuleChain.ChainMode;
import com.calvono.passport.beautynumber.rule.LengthRule;
import com.calvono.passport.beautynumber.rule.Rule111;
import com.calvono.passport.beautynumber.rule.Rule4321;
import com.calvono.passport.beautynumber.rule.TailBeautyRule;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class RuleChainTest {

	/**
	 * System.out is swapped for an in-memory stream while Main runs, and the old stream is put
	 * back in finally even if main throws. The capture is written and read as UTF-8 so the Chinese
	 * rule names survive.
	 */
	private static String runMain(String... args) throws Exception {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			Main.main(args);
		} finally {
			System.setOut(old);
		}
		return out.toString("UTF-8");
	}

	@Test
	public void commandLineScoresOneNumberARangeOrPrintsUsage() throws Exception {
		// One argument scores one number: 9432100 scores 80 and lists the length, four-run and
		// three-run rules it hit.
		String one = runMain("9432100");
		assertTrue(one, one.startsWith("number = 9432100,score = 80.0,命中规则如下:"));
		assertTrue(one, one.contains("7位数靓号") && one.contains("4顺子连号") && one.contains("3顺子连号"));

		// Two arguments score the whole range with both ends included, so 1000 to 1002 gives three
		// lines, the last for 1002.
		String[] lines = runMain("1000", "1002").trim().split("\n");
		assertEquals(3, lines.length);
		assertTrue(lines[2], lines[2].startsWith("number = 1002,"));

		// With no argument, the output starts with the usage line.
		assertTrue(runMain().startsWith("example: java com.calvono.passport.beautynumber.Main n1 [n2]"));
	}

	/**
	 * Rule order is Rule111, the 888 tail rule with weight 2, then LengthRule(4); the return-fast
	 * case depends on Rule111 coming first.
	 */
	private static RuleChain chain(ChainMode mode, float threshold, boolean returnFast) {
		RuleChain chain = new RuleChain();
		chain.setChainMode(mode);
		chain.setThreshold(threshold);
		chain.setReturnFast(returnFast);
		TailBeautyRule tail = new TailBeautyRule("尾号", "888");
		tail.setWeight(2);
		chain.setRules(new ArrayList<IBeautyNumberRule>(Arrays.<IBeautyNumberRule> asList(new Rule111(), tail,
				new LengthRule(4))));
		return chain;
	}

	@Test
	public void plusModeAddsWeightedDegreesAndHighestModeKeepsTheBest() {
		// 1888: Rule111 70, tail 50 at weight 2, length 4 gives 80.
		BeautyScore plus = chain(ChainMode.plus, 0, false).vote(1888);
		// Plus mode sums the weighted degrees to 250, yet the highest hit rule reported is still
		// the length rule.
		assertEquals(70 + 100 + 80, plus.getScore(), 0.001);
		assertEquals(3, plus.getHitRulesScore().size());
		assertEquals("4位数靓号", plus.getHighestHitRule().name());

		BeautyScore highest = chain(ChainMode.highest, 0, false).vote(1888);
		// Highest mode keeps only the best single degree, 80 from the length rule; the weighted
		// tail does not count as 100 here.
		assertEquals(80, highest.getScore(), 0.001);
		assertTrue(highest.isBeautiful());
	}

	@Test
	public void thresholdDropsLowDegreesAndReturnFastStopsAtTheFirstHit() {
		BeautyScore score = chain(ChainMode.plus, 70, false).vote(1888);
		// 70 and 50 are not above the threshold: only the length rule counts.
		assertEquals(80, score.getScore(), 0.001);
		assertEquals(1, score.getHitRulesScore().size());

		// A degree must be above the threshold, not equal to it: at 80 even the length rule drops
		// out, and with no hit the score is 0 and isBeautiful is false.
		BeautyScore miss = chain(ChainMode.highest, 80, false).vote(1888);
		assertFalse(miss.isBeautiful());
		assertEquals(0, miss.getScore(), 0.001);

		// With return-fast the chain stops at Rule111, the first rule that hits, so only its 70 is
		// counted.
		BeautyScore fast = chain(ChainMode.plus, 0, true).vote(1888);
		assertEquals(1, fast.getHitRulesScore().size());
		assertEquals(70, fast.getScore(), 0.001);
	}

	/**
	 * A chain with no rules throws NullPointerException from vote rather than returning a zero
	 * score.
	 */
	@Test(expected = NullPointerException.class)
	public void anEmptyRuleListIsRefused() {
		RuleChain chain = new RuleChain();
		chain.setRules(new ArrayList<IBeautyNumberRule>());
		chain.vote(1);
	}

	@Test
	public void plainScoreKeepsTheHitRuleNames() {
		RuleChain chain = new RuleChain();
		List<IBeautyNumberRule> rules = new ArrayList<IBeautyNumberRule>();
		rules.add(new Rule4321());
		rules.add(new Rule111());
		chain.setRules(rules);
		// PlainBeautyScore keys the hit degrees by rule name as Long values; a rule that did not
		// hit 12345 has no entry.
		PlainBeautyScore plain = new PlainBeautyScore(chain.vote(12345));
		assertEquals("4顺子连号", plain.getHighestRule());
		assertEquals(Long.valueOf(80), plain.getHitRules().get("4顺子连号"));
		assertFalse(plain.getHitRules().containsKey("3A连号"));
	}
}
