package com.calvono.passport.beautynumber;

/**
 * 用来转化输入数字到某种要识别的模式，如： 抽象数字，将333222抽象为322，将222333抽象为322
 * 数字替换，主要用来添加/移除某些不需要识别的数自，如：10000X：移除X前面的字符，1XXXX：移除X字符
 */
public interface INumberTransformer {
	/**
	 * 将非法的字符替换/达到识别的模式
	 * 
	 * @param number
	 * @return
	 */
	public long to(long number);
}
