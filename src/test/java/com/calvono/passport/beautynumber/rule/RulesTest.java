/*
 * Tests single beauty-number rules one by one on small numbers: digit runs, repeated-digit
 * patterns, head, tail, contain, range and regular-expression rules, dates and years, length, and
 * rules built from other rules or from a digit transformer. Each asserted degree is the score the
 * rule gives for that exact number. Rules missing a required setting throw IllegalStateException.
 */
package com.calvono.passport.beautynumber.rule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calvono.passport.beautynumber.IBeautyNumberRule;
import com.calvono.passport.beautynumber.transformer.HopNumberTransformer;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;

public class RulesTest {

	@Test
	public void sequencesCountRunsUpToTheLastDigit() {
		// Runs count only where they end at the last digit: 9812 ends in 1,2 and gives 2, 912345
		// gives 5, and a single digit gives 0.
		assertEquals(2, SequenceRule.sequeceLength(9812));
		assertEquals(2, SequenceRule.sequeceLength(12));
		assertEquals(5, SequenceRule.sequeceLength(912345));
		// positiveSequeceLength counts the falling run 2,1 at the end of 9821.
		assertEquals(2, SequenceRule.positiveSequeceLength(9821));
		assertEquals(0, SequenceRule.sequeceLength(7));

		// With length 4 and arrow false the rule wants a falling run of four, so 954321 matches
		// and the rising 951234 does not.
		SequenceRule down = new SequenceRule();
		down.setLength(4);
		down.setArrow(false);
		assertTrue(down.isBeautiful(954321));
		assertFalse(down.isBeautiful(951234));

		// Rule321 gives 80 for the rising run closing 5123, 70 for the falling run inside 3217,
		// and 0 for 1357, which has no run.
		assertEquals(80, new Rule321().degree(5123), 0);
		assertEquals(70, new Rule321().degree(3217), 0);
		assertEquals(0, new Rule321().degree(1357), 0);
		// 943210 holds 4,3,2,1 before its last digit and scores 70; 4320 has only three falling
		// digits in a row.
		assertEquals(70, new Rule4321().degree(943210), 0);
		assertFalse(new Rule4321().isBeautiful(4320));
	}

	@Test(expected = IllegalStateException.class)
	public void aSequenceRuleWithoutLengthIsRefused() {
		new SequenceRule().isBeautiful(1234);
	}

	@Test
	public void repeatedDigitPatterns() {
		assertTrue(new Rule111().isBeautiful(51112));
		assertFalse(new Rule111().isBeautiful(51122));
		assertTrue(new RuleAAABBB().isBeautiful(9111222));
		assertTrue(new RuleAABB().isBeautiful(91122));
		// 91212 alternates rather than pairs its digits, so it fails RuleAABB and passes RuleABAB.
		assertFalse(new RuleAABB().isBeautiful(91212));
		assertTrue(new RuleABAB().isBeautiful(91212));
		assertTrue(new RuleABCCBA().isBeautiful(8123321));
		assertFalse(new RuleABCCBA().isBeautiful(8123123));
	}

	@Test
	public void headTailContainRangeAndPattern() {
		HeaderBeautyRule head = new HeaderBeautyRule("爱情靓号", "520,1314");
		// Head entries must open the number: 13149 starts with 1314 and scores 50, while 91314
		// only ends with it.
		assertEquals(50, head.degree(13149), 0);
		assertEquals(0, head.degree(91314), 0);
		// A semicolon also splits entries, so 88;99 matches the tail of 1299.
		assertTrue(new TailBeautyRule("尾号", "88;99").isBeautiful(1299));
		// A comma and a space, or doubled separators, between entries add no empty entry.
		HeaderBeautyRule spaced = new HeaderBeautyRule("爱情靓号", "520, 1314");
		assertTrue(spaced.isBeautiful(13149));
		assertFalse(spaced.isBeautiful(91314));
		assertEquals(0, new TailBeautyRule("尾号", "88,,99").degree(1234), 0);

		ContainRule contain = new ContainRule();
		contain.setNumbersString("520");
		assertTrue(contain.isBeautiful(15201));
		// At the start or the end it is not "contained".
		assertFalse(contain.isBeautiful(52011));

		RangeRule range = new RangeRule();
		range.setBiggerThan(100);
		range.setLessThan(200);
		// 150 lies between 100 and 200; 201 is past the upper bound.
		assertTrue(range.isBeautiful(150));
		assertFalse(range.isBeautiful(201));

		RegexpRule regexp = new RegexpRule();
		regexp.setPattern("\\d*168");
		// The pattern has to reach the last digit, so 5168 scores 70 while 1680, though it
		// contains 168, does not match.
		assertEquals(70, regexp.degree(5168), 0);
		assertFalse(regexp.isBeautiful(1680));
	}

	@Test(expected = IllegalStateException.class)
	public void aRangeWithoutBoundsIsRefused() {
		new RangeRule().isBeautiful(1);
	}

	@Test
	public void datesYearsAndLengths() {
		// 919880521 holds the date 19880521 and scores 80; the seven-digit 1988052 is too short to
		// hold one.
		assertEquals(80, new RuleDate().degree(919880521L), 0);
		// Month 13 is not a date.
		assertFalse(new RuleDate().isBeautiful(919881321L));
		assertFalse(new RuleDate().isBeautiful(1988052));
		// The too-late year is taken from the clock, eleven past the current one, so this case
		// stays valid as years pass.
		int tooLate = Calendar.getInstance().get(Calendar.YEAR) + 11;
		// 19885 opens with the year 1988 and scores 50; a year too far ahead or the three digits
		// 188 give no hit.
		assertEquals(50, new RuleYear().degree(19885), 0);
		assertFalse(new RuleYear().isBeautiful(tooLate * 10L));
		assertFalse(new RuleYear().isBeautiful(188));
		assertEquals(80, new LengthRule(3).degree(123), 0);
		assertEquals(0, new LengthRule(3).degree(1234), 0);
	}

	@Test
	public void compositeTransformAndDummy() {
		CompositeRule composite = new CompositeRule("组合", 1);
		composite.setRules(Arrays.<IBeautyNumberRule> asList(new LengthRule(6), new Rule111()));
		composite.setExcludedRules(Arrays.<IBeautyNumberRule> asList(new RuleAAABBB()));
		// The composite needs every listed rule and none of the excluded ones: 911123 has six
		// digits and 111 and scores 80, 111222 is stopped by RuleAAABBB, and 1112 fails
		// LengthRule(6).
		assertEquals(80, composite.degree(911123), 0);
		assertFalse(composite.isBeautiful(111222));
		assertFalse(composite.isBeautiful(1112));

		HopNumberTransformer hop = new HopNumberTransformer();
		hop.setHopStep(2);
		TransformRule transform = new TransformRule();
		transform.setTransformer(hop);
		transform.setRule(new Rule4321());
		// Every second digit of 1929394 is 1234.
		assertEquals(80, transform.degree(1929394), 0);
		// 1234 thins down to 1,3, which is no four-digit run.
		assertFalse(transform.isBeautiful(1234));

		// DummyRule gives no hit, even for 888.
		assertFalse(new DummyRule("空", 1).isBeautiful(888));
	}
}
