/*
 * Matches numbers whose decimal string starts with any configured prefix, scoring 50. Prefixes are
 * parsed from a delimited string by setHeadersString, which the two-argument constructor calls
 * after setting weight 1.
 */
package com.calvono.passport.beautynumber.rule;

import com.calvono.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 头规则
 * 号码以任一指定前缀开头才满足条件,如 130
 */
public class HeaderBeautyRule extends AbstractBeautyNumberRule {
	/**
	 * 靓号前缀
	 */
	private List<String> headers = new ArrayList<String>(2);
	/**
	 * 靓号前缀,以逗号、空白或分号分隔
	 */
	private String headersString;
	
	public HeaderBeautyRule(){
		
	}
	public HeaderBeautyRule(String name,String headersString){
		super(name, 1);
		setHeadersString(headersString);
	}

	@Override
	public float degree(long number) {
		String no = String.valueOf(number);
		// Prefixes are checked in list order, returning on the first match; for 1314520 with
		// prefixes 520, 521 and 1314, only 1314 matches.
		for (String header : headers)
			if (no.startsWith(header))
				return 50f;
		return 0f;
	}

	@Override
	public boolean isBeautiful(long number) {
		String no = String.valueOf(number);
		for (String header : headers)
			if (no.startsWith(header))
				return true;
		return false;
	}

	/**
	 * Replaces the list; a later setHeadersString appends into the new one.
	 */
	public void setHeaders(List<String> headers) {
		this.headers = headers;
	}

	public List<String> getHeaders() {
		return headers;
	}
	public void setHeadersString(String headersString) {
		this.headersString = headersString;
		if(StringUtil.isEmpty(headersString))
			return;
		// split drops trailing empty strings and the length check drops inner ones, so 130,,133,
		// yields two prefixes; each call appends to the existing list.
		String [] heads = headersString.split("[,\\s;]");
		if(heads==null)
			return;
		for(String head:heads)
			if(head.length()>0)
				headers.add(head);
	}
	public String getHeadersString() {
		return headersString;
	}
}
