/*
 * Formats an IPv4 address held in a long as dotted decimal text, one octet per 8 bits.
 */
package com.calvono.common.util;

public class NetUtil {
	
	/**
	 * 转换ip成x.x.x.x形式
	 * @param ip
	 * @return
	 */
	public static String translateIp(long ip) {
		StringBuilder str = new StringBuilder();
		// 直接右移24位 
		str.append(String.valueOf(ip >>> 24)); 
		str.append(".");
		// 将高8位置0，然后右移16位 
		str.append(String.valueOf((ip & 0x00FFFFFF) >>> 16)); 
		str.append(".");
		// 将高16位置0，然后右移8位 
		str.append(String.valueOf((ip & 0x0000FFFF) >>> 8)); 
		str.append(".");
		// 将高24位置0 
		str.append(String.valueOf(ip & 0x000000FF)); 
		return str.toString(); 
	}

	public static void main(String[] args) {
		// 354903003 prints 21.39.99.219.
		System.out.println(translateIp(354903003));
	}

}
