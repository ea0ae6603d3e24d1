/*
 * Kinds of charge card or payment source, each holding a stored int code and a Chinese display
 * name. getCardType maps a short code back to its constant.
 */
package com.calvono.pay.charge.meta;

/**
 * 充值卡类型
 */
public enum CardType {
	bank(0,"银行卡"),
	entity(1,"实体卡"),
	mobile(2,"移动充值卡"),
	zhifubao(10,"支付宝"),
	system(40,"系统");
	
	public final int val;
	public final String dispName;
	private CardType(int val,String dispName){
		this.val = val;
		this.dispName = dispName;
	}
	
	public int getVal() {
		return val;
	}
	
	public String getDispName(){
		return dispName;
	}

	/**
	 * 
	 * @param val short类型的数字表示方式
	 * @return 卡的类型
	 */
	public static CardType getCardType(short val){
		if(val == bank.val){
			return bank;
		}else if(val == CardType.entity.val){
			return CardType.entity;
		}else if(val == CardType.mobile.val){
			return CardType.mobile;
		}else if(val == CardType.zhifubao.val){
			return CardType.zhifubao;
		}else if(val == CardType.system.val){
			return CardType.system;
		}
		// Codes with no matching constant, such as 3 or 41, end here, and this method has no
		// fallback value.
		throw new IllegalArgumentException("Illegal card type val: " + val);
	}
}
