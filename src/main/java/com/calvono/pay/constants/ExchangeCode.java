/*
 * Defines numeric trade codes for coin charges and purchases, maps each to a user-facing name, and
 * derives a purchase code from a product id by range. The self and other charge codes come from
 * ChargeType fields, which are not compile-time constants. getCodeName therefore tests them with
 * if statements before the switch, which accepts only constant case labels. Two static lists group
 * the codes as started or not started by a logged-in user.
 */
package com.calvono.pay.constants;

import com.calvono.pay.charge.meta.ChargeType;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易代码
 *
 */
public class ExchangeCode {
	/**
	 * 充值来源：自己充值
	 */
	public static final short CHARGE_FROM_SELF = ChargeType.CHARGE_FOR_SELF.val;
	/**
	 * 充值来源：别人充值
	 */
	public static final short CHARGE_FROM_OTHER = ChargeType.CHARGE_FOR_OTHER.val;
	/**
	 * 充值来源：系统赠送那里币
	 */
	public static final short CHARGE_FROM_SYSTEM_DONATE = 102;

	/**
	 * 充值来源：系统赔偿那里币
	 */
	public static final short CHARGE_FROM_SYSTEM_COMPENSATE = 103;
	/**
	 * 充值来源：易瑞特赠送那里币
	 */
	public static final short CHARGE_FROM_YIRITE_DONATE = 104;
	
	/**
	 * 消费那里币：购买网站道具
	 */
	public static final short BUY_WEB = 200;
	
	/**
	 * 转换消费那里币：购买游戏币
	 */
	public static final short BUY_GAMEGOLD = 300;
	/**
	 * 消费那里币：购买VIP
	 */
	public static final short BUY_VIP=301;
	
	/**
	 * 消费那里币：购买高级VIP
	 */
	public static final short BUY_AVIP=302;
	
	/**
	 * 消费那里币：购买超级VIP
	 */
	public static final short BUY_SVIP=303;
	
	/**
	 * 消费那里币：购买至尊VIP 
	 */
	public static final short BUY_SMVIP=304;
	

	/**
	 * 转换消费那里币：靓号
	 */
	public static final short BUY_BEAUTY_NUMBER = 400;

	/**
	 * 转换消费那里币：第三方
	 */
	public static final short BUY_3RD = 1000;

	/**
	 * 不是由登录用户发起的交易
	 */
	public static List<Short> NOT_USER_EXCHANGE_CODES = new ArrayList<Short>(1);
	static {
		// Only the game-gold purchase is counted as not started by a logged-in user.
		NOT_USER_EXCHANGE_CODES.add(BUY_GAMEGOLD);
	};

	/**
	 * 由登录用户发起的交易
	 */
	public static List<Short> USER_PAYORDER_EXCHANGE_CODES = new ArrayList<Short>(2);
	static {
		// Holds six purchase codes: web items, each VIP tier and beauty numbers; BUY_GAMEGOLD and
		// BUY_3RD are not included.
		USER_PAYORDER_EXCHANGE_CODES.add(BUY_WEB);
		USER_PAYORDER_EXCHANGE_CODES.add(BUY_VIP);
		USER_PAYORDER_EXCHANGE_CODES.add(BUY_AVIP);
		USER_PAYORDER_EXCHANGE_CODES.add(BUY_SVIP);
		USER_PAYORDER_EXCHANGE_CODES.add(BUY_SMVIP);
		USER_PAYORDER_EXCHANGE_CODES.add(BUY_BEAUTY_NUMBER);
	};

	/**
	 * 获得交易代码名称，展示给用户
	 */
	public static String getCodeName(short exchangeCode) {

		if (exchangeCode == CHARGE_FROM_SELF) {
			return ChargeType.CHARGE_FOR_SELF.dispNameForCharged;
		}

		if (exchangeCode == CHARGE_FROM_OTHER) {
			return ChargeType.CHARGE_FOR_OTHER.dispNameForCharged;
		}

		switch (exchangeCode) {

		case CHARGE_FROM_SYSTEM_DONATE:
			return "系统赠送";
		case CHARGE_FROM_SYSTEM_COMPENSATE:
			return "系统赔偿";
		case CHARGE_FROM_YIRITE_DONATE:
			return "易瑞特赠送";

		case BUY_WEB:
			return "购买WEB道具";
		case BUY_GAMEGOLD:
			return "购买游戏币";
			
		case BUY_VIP:
			return "购买普通会员";
		case BUY_AVIP:
			return "购买高级会员";
		case BUY_SVIP:
			return "购买超级会员";
		case BUY_SMVIP:
			return "购买至尊会员";
			
		case BUY_BEAUTY_NUMBER:
			return "购买靓号";
		default:
		}
		// Codes with no case, including BUY_3RD, fall through to an empty name.
		return "";
	}

	/**
	 * 由商品编号判断交易代码
	 * 
	 * @param productId
	 * @return 交易码
	 */
	public static short getExchangeCode(Integer productId) {
		int val = productId.intValue();
		// Ranges: 200-299 give BUY_WEB, 400-999 give BUY_BEAUTY_NUMBER, and 1000 and above give
		// BUY_3RD. For example, product 250 yields 200 and product 1200 yields 1000.
		if (val >= 200 && val < 300) {
			return BUY_WEB;
		} else if (val == 300 || val == 301 || val == 302 || val == 303
				|| val == 304) {
			// Ids 300-304 are themselves the codes, so the cast returns them unchanged.
			return (short) val;
		} else if (val >= 400 && val < 1000) {
			return BUY_BEAUTY_NUMBER;
		} else if (val >= 1000) {
			return BUY_3RD;
		} else {
			// Ids below 200 or in 305-399 reach here; a null productId has already thrown
			// NullPointerException at intValue.
			throw new IllegalArgumentException("该商品没有找到合适的交易代码:productId=" + productId);
		}
	}

	/**
	 * 交易码和账户用户是没关系的
	 */
	public static List<Short> getNotUserExchangeCodes() {
		return NOT_USER_EXCHANGE_CODES;
	}

	public static List<Short> getUserPayOrderExchangeCodes() {
		return USER_PAYORDER_EXCHANGE_CODES;
	}
}
