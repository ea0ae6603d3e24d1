/*
 * Links a card to a channel and carries a poundage setting plus two lookup tables keyed by an
 * integer RMB amount: one gives an amount, the other a poundage amount. As a MapModel it reports
 * cardId as its key, the same kind of id that Channel.getChannelCard looks up by.
 */
package com.calvono.pay.model;

import com.calvono.common.model.MapModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.Map;

public class ChannelCard implements Serializable, MapModel {
	private Card card;
	/**
	 * These defaults keep a fresh instance usable. poudageDecimal starts at zero, and both maps
	 * start as immutable empty maps, so lookups return null instead of throwing until real maps
	 * are set.
	 */
	private BigDecimal poudageDecimal = BigDecimal.ZERO ;
	private Map<Integer, BigDecimal> amountMap = Collections.emptyMap();
	private Map<Integer, BigDecimal> poundageAmountMap = Collections.emptyMap();
	public Card getCard() {
		return card;
	}

	public void setCard(Card card) {
		this.card = card;
	}
	
	@Override
	public Object getKey() {
		return cardId;
	}

	private Integer id;

	private String channelCardCode;

	private Integer cardId;

	private Integer channelId;

	private Integer poundage;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getChannelCardCode() {
		return channelCardCode;
	}

	public void setChannelCardCode(String channelCardCode) {
		this.channelCardCode = channelCardCode;
	}

	public Integer getCardId() {
		return cardId;
	}

	public void setCardId(Integer cardId) {
		this.cardId = cardId;
	}

	public Integer getChannelId() {
		return channelId;
	}

	public void setChannelId(Integer channelId) {
		this.channelId = channelId;
	}

	public Integer getPoundage() {
		return poundage;
	}

	public void setPoundage(Integer poundage) {
		this.poundage = poundage;
	}

	public BigDecimal getPoudageDecimal() {
		return poudageDecimal;
	}

	public void setPoudageDecimal(BigDecimal poudageDecimal) {
		this.poudageDecimal = poudageDecimal;
	}

	public Map<Integer, BigDecimal> getAmountMap() {
		return amountMap;
	}

	public void setAmountMap(Map<Integer, BigDecimal> amountMap) {
		this.amountMap = amountMap;
	}

	public Map<Integer, BigDecimal> getPoundageAmountMap() {
		return poundageAmountMap;
	}

	public void setPoundageAmountMap(Map<Integer, BigDecimal> poundageAmountMap) {
		this.poundageAmountMap = poundageAmountMap;
	}

	/**
	 * Exact-key lookup: getPoudageAmount(100) finds only an entry stored under 100. It returns
	 * null for any amount not in the table, including every amount before setPoundageAmountMap is
	 * called.
	 */
	public BigDecimal getPoudageAmount(Integer rmbAmount){
		return poundageAmountMap.get(rmbAmount) ;
	}
	
	public BigDecimal getAmount(Integer rmbAmount){
		return amountMap.get(rmbAmount) ;
	}
	
	
}
