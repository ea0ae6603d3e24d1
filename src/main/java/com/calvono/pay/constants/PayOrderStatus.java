/*
 * Order status codes 0 to 4 with Chinese display names; any other value maps to an empty string.
 */
package com.calvono.pay.constants;

public class PayOrderStatus {
	/**
	 * 开始正在处理
	 */
	public static final short BEGIN = 0;
	/**
	 * 商品交付成功
	 */
	public static final short GIVE_SUCCESS = 1;
	/**
	 * 商品交付失败
	 */
	public static final short GIVE_FAILED = 2;
	/**
	 * 支付成功
	 */
	public static final short PAY_SUCCESS = 3;
	/**
	 * 支付失败
	 */
	public static final short PAY_FAILED = 4;

	public static String getName(short status) {
		String name = "";
		// Cases use the constants directly, so a new status needs a new case here too.
		switch (status) {
		case BEGIN:
			name = "正在进行";
			break;
		case GIVE_SUCCESS:
			name = "商品交付成功";
			break;
		case GIVE_FAILED:
			name = "商品交付失败";
			break;
		case PAY_SUCCESS:
			name = "支付成功";
			break;
		case PAY_FAILED:
			name = "支付失败";
			break;

		default:
			break;
		}
		return name;
	}

	/**
	 * Null yields an empty name; otherwise the value is unboxed and passed to the primitive
	 * overload.
	 */
	public static String getName(Short status) {
		if (status == null) {
			return "";
		}
		return getName(status.shortValue());
	}
}
