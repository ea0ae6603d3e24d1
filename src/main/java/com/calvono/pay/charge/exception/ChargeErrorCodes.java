/*
 * Integer error codes for charge failures, running without gaps from 1000 to 1014. They are plain
 * public constants with no behaviour, in the form the int errorCode argument of ChargeException
 * takes.
 */
package com.calvono.pay.charge.exception;

/**
 * 充值相关的错误码
 * 
 * 
 */
public class ChargeErrorCodes {

	/**
	 * 密钥装载错误
	 */
	public static final int KEY_LOAD_ERROR = 1000;

	/**
	 * 状态转换错误
	 */
	public static final int STATE_CHANGE_ERROR = 1001;

	/**
	 * 数据比较错误
	 */
	public static final int AMOUNT_VALIDATION_ERROR = 1002;

	/**
	 * 签名比较错误
	 */
	public static final int CHANNEL_SIGN_VALIDATION_ERROR = 1003;

	/**
	 * 用户帐号充值失败
	 */
	public static final int USER_ACCOUNT_CHARGE_ERROR = 1004;

	/**
	 * 无此帐号
	 */
	public static final int NO_ACCOUNT_ERROR = 1005;

	/**
	 * 无 效帐号
	 */
	public static final int ACCOUNT_STATUS_ERROR = 1006;

	/**
	 * 帐号金额格式错误
	 */
	public static final int AMOUNT_FORMAT_ERROR = 1007;
	/**
	 * 帐号确认失败
	 */
	public static final int ACCOUNT_CONFIRM_ERROR = 1008;

	/**
	 * 支付渠道不存在
	 */
	public static final int CHANNEL_NOT_EXIST = 1009;

	/**
	 * 银行不存在
	 */
	public static final int BANK_NOT_EXIST = 1010;

	/**
	 * 支付渠道返回错误状态值
	 */
	public static final int CHANNEL_RETURN_ERROR = 1011;

	/**
	 * 充值失败
	 */
	public static final int CHARGE_FAILS = 1012;
	/**
	 * Takes 1013 in the unbroken run from 1000, between CHARGE_FAILS and TRANSFORM_TO_GAME_ERROR.
	 * The values are plain ints, so uniqueness is kept only by hand when a code is added.
	 */
	public static final int CHANNEL_NOT_AVALIABLE = 1013;

	/**
	 * 转游戏币失败
	 */
	public static final int TRANSFORM_TO_GAME_ERROR = 1014;
}
