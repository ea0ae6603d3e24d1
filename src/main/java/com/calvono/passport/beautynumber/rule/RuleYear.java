/*
 * Scores a number 50 when its first four digits, read as a year, fall from 1910 to ten years after
 * the current year, and 0 otherwise. For example, 20231234 gives 2023 and scores 50; numbers under
 * four digits score 0.
 */
package com.calvono.passport.beautynumber.rule;

import java.util.Calendar;

/**
 * 年度靓号，即号码前四位为年份
 * 
 *
 */
public class RuleYear extends AbstractBeautyNumberRule{

	public RuleYear(){
		super("年度靓号",1f);
	}
	
	@Override
	public float degree(long number) {
		String no = String.valueOf(number);
		if(no.length()<4) return 0;
		no = no.substring(0,4);
		int year = Integer.parseInt(no);
		int now = Calendar.getInstance().get(Calendar.YEAR);
		if(year>=1910 && year<=(now+10)) return 50F;
		return 0;
	}

	@Override
	public boolean isBeautiful(long number){
		String no = String.valueOf(number);
		if(no.length()<4) return false;
		no = no.substring(0,4);
		int year = Integer.parseInt(no);
		int now = Calendar.getInstance().get(Calendar.YEAR);
		if(year>=1910 && year<=(now+10)) return true;
		return false;
	}
	
}
