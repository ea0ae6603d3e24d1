/*
 * Checks the fixed code tables for payments: product ids to exchange codes and their display
 * names, order status names, VIP, card and charge types, and the message format of
 * ChargeException. Unknown codes are met in three ways: an empty name, an exception, or a fallback
 * constant.
 */
package com.calvono.pay.constants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.calvono.pay.charge.exception.ChargeErrorCodes;
import com.calvono.pay.charge.exception.ChargeException;
import com.calvono.pay.charge.meta.CardType;
import com.calvono.pay.charge.meta.ChargeType;

import java.io.IOException;

import org.junit.Test;

public class PayCodeTablesTest {

	@Test
	public void productIdsMapToExchangeCodesWithDisplayNames() {
		// Each pair is product id then exchange code: 200 and 299 share code 200, 300, 302 and 304
		// keep their own, 400 and 999 give 400, and 1000 and 1500 give 1000.
		int[][] productToCode = { { 200, 200 }, { 299, 200 }, { 300, 300 }, { 302, 302 }, { 304, 304 }, { 400, 400 },
				{ 999, 400 }, { 1000, 1000 }, { 1500, 1000 } };
		for (int[] p : productToCode) {
			assertEquals("product " + p[0], p[1], ExchangeCode.getExchangeCode(p[0]));
		}
		// Ids missing from the table throw IllegalArgumentException, including 305, which lies
		// between known codes.
		for (int bad : new int[] { 199, 305, 399 }) {
			try {
				ExchangeCode.getExchangeCode(bad);
				fail("product " + bad);
			} catch (IllegalArgumentException expected) {
			}
		}
		assertEquals("为自己充值", ExchangeCode.getCodeName((short) 100));
		assertEquals("他人为我充值", ExchangeCode.getCodeName((short) 101));
		assertEquals("购买高级会员", ExchangeCode.getCodeName(ExchangeCode.getExchangeCode(302)));
		assertEquals("购买WEB道具", ExchangeCode.getCodeName(ExchangeCode.getExchangeCode(250)));
		// An unknown code's name is the empty string, not null or an exception.
		assertEquals("", ExchangeCode.getCodeName((short) 105));
	}

	@Test
	public void codesLookUpTheirTypesAndRejectUnknownOnes() throws Exception {
		assertEquals("支付成功", PayOrderStatus.getName(PayOrderStatus.PAY_SUCCESS));
		// Unknown and null statuses both give the empty string.
		assertEquals("", PayOrderStatus.getName((short) 5));
		assertEquals("", PayOrderStatus.getName((Short) null));

		assertSame(VipType.sVip, VipType.getVipType(2));
		assertEquals("[{text=普通VIP, value=0}, {text=高级VIP, value=1}, {text=超级VIP, value=2}, {text=至尊VIP, value=3}]",
				VipType.toList().toString());
		assertSame(CardType.zhifubao, CardType.getCardType((short) 10));
		assertSame(CardType.system, CardType.getCardType((short) 40));
		assertSame(ChargeType.CHARGE_FOR_OTHER, ChargeType.getChargeType((short) 101));
		assertSame(ChargeType.UNKNOWN_CHARGE_TYPE, ChargeType.getChargeType((short) 102));
		// VipType refuses an unknown level with the checked IllegalAccessException and CardType
		// with IllegalArgumentException, while ChargeType answers 102 with UNKNOWN_CHARGE_TYPE.
		try {
			VipType.getVipType(4);
			fail();
		} catch (IllegalAccessException expected) {
		}
		try {
			CardType.getCardType((short) 3);
			fail();
		} catch (IllegalArgumentException expected) {
		}
		ChargeException e = new ChargeException(ChargeErrorCodes.KEY_LOAD_ERROR, "密钥装载错误", new IOException());
		assertEquals(1000, e.getErrorCode());
		// The message puts the numeric error code before the given text.
		assertEquals("Error code: 1000; 密钥装载错误", e.getMessage());
	}
}
