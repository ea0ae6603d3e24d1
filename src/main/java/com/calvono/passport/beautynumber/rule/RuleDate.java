/*
 * Scores a number as a birthday number when its digits hold a valid yyyyMMdd date. A number needs
 * at least 8 digits, and the embedded date must parse strictly with a year from 1910 to ten years
 * after the current year; such numbers score 80 and all others score 0. degree and isBeautiful
 * share the same isDate check.
 */
package com.calvono.passport.beautynumber.rule;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 生日靓号
 * 
 *
 */
public class RuleDate extends AbstractBeautyNumberRule{
	static String dateformat = "yyyyMMdd";
	/**
	 * The greedy leading \d* makes group 1 the rightmost 8-digit candidate, and only that one
	 * candidate is parsed.
	 */
	static Pattern datePattern = Pattern.compile("\\d*((19|20)[0-9]{2}[01][0-9][0-3][0-9])\\d*");
	private static final int MIN_YEAR = 1910;
	private static final int MAX_YEARS_AHEAD = 10;
	public RuleDate(){
		super("生日靓号",1f);
	}

	@Override
	public float degree(long number) {
		String no = String.valueOf(number);
		if(no.length()<8) return 0f;
		if(isDate(no)) return 80F;
		return 0;
	}

	private boolean isDate(String str){
		try{
			Matcher m = datePattern.matcher(str);
			if(!m.find()){
				return false;
			}
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateformat);
            // Strict parsing rejects candidates the pattern lets through: for 20231332 the month
            // 13 makes parse throw, and isDate returns false.
            simpleDateFormat.setLenient(false);
            Date date = simpleDateFormat.parse(m.group(1));

            Calendar d = Calendar.getInstance();
            d.setTime(date);
            int year = d.get(Calendar.YEAR);

            int nowYear = Calendar.getInstance().get(Calendar.YEAR);
            if(year < MIN_YEAR || year > nowYear  + MAX_YEARS_AHEAD)
            	return false;
            return true;
        }catch(Throwable e){
            return false;
        }
	}

	@Override
	public boolean isBeautiful(long number){
		String no = String.valueOf(number);
		if(no.length()<8) return false;
		return isDate(no);
	}

}
