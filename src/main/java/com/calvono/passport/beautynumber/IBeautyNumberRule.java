package com.calvono.passport.beautynumber;

import java.io.Serializable;

/**
 * 靓丽数字美丽规则接口 所有靓丽数字规则需要实现该接口
 */
@SuppressWarnings("serial")
public interface IBeautyNumberRule extends Serializable{
	/**
	 * 机器名称
	 * @return
	 */
	String name();
	/**
	 * 当前手机号是否是美丽号码
	 * 
	 * @param number
	 *            手机号码,必须得是数字
	 * @return true:是美丽号码,false:不是美丽号码
	 */
	boolean isBeautiful(long number);

	/**
	 * 美丽度分数
	 * 
	 * @param number
	 * @return 美丽度分数,0-100分
	 */
	float degree(long number);

	/**
	 * 权重
	 * 
	 * @return
	 */
	float weight();
	/**
	 * 规则编码
	 * @return
	 */
	int code();
}
