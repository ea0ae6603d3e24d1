/*
 * Holds one payment channel's settings as a serializable bean, plus two lookup maps set from
 * outside: channel cards keyed by integer card id, and lists of cards grouped by CardType.
 * getChannelCard and getCards read those maps directly, so both maps must be set before either is
 * called. getCard builds on getCards to pick one card of a type.
 */
package com.calvono.pay.model;

import com.calvono.common.model.BaseModel;
import com.calvono.common.util.CollectionUtils;
import com.calvono.pay.charge.meta.CardType;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Channel extends BaseModel implements Serializable {
	private Map<Integer, ChannelCard> channelCards;
	private Map<CardType, List<Card>> cards;

	public Map<Integer, ChannelCard> getChannelCards() {
		return channelCards;
	}

	/**
	 * The int argument is boxed for the lookup, which returns null when no channel card has that
	 * id. A null channelCards map throws NullPointerException.
	 */
	public ChannelCard getChannelCard(int cardId) {
		return channelCards.get(cardId);
	}

	public void setChannelCards(Map<Integer, ChannelCard> channelCards) {
		this.channelCards = channelCards;
	}

	/**
	 * A type with no entry yields an immutable empty list rather than null, so callers can loop
	 * without checking. Only an unset cards map throws.
	 */
	public List<Card> getCards(CardType cardType) {
		List<Card> cards = this.cards.get(cardType);
		if(cards == null){
			return Collections.emptyList();
		}
		return cards;
	}
	
	/**
	 * Returns the first card in the list for the type, or null when the type has no entry or an
	 * empty list, so list order decides which card is chosen.
	 */
	public Card getCard(CardType cardType) {
		List<Card> cards = getCards(cardType);
		if(!CollectionUtils.isEmpty(cards)){
			return cards.get(0);
		}
		return null;
	}

	/**
	 * Returns the stored map itself, not a copy.
	 */
	public Map<CardType, List<Card>> getAllCards() {
		return cards;
	}

	public void setCards(Map<CardType, List<Card>> cards) {
		this.cards = cards;
	}

	private Integer channelId;

	private String channelName;

	private String channelLogo;

	private String channelCode;

	private String merCode;

	private String channelUrl;

	private String checkingUrl;

	private Byte channelType;

	private Integer channelRate;

	private Integer nlbRate;

	private String currency;

	private String reCheckUrl;

	public Integer getChannelId() {
		return channelId;
	}

	public void setChannelId(Integer channelId) {
		this.channelId = channelId;
	}

	public String getChannelName() {
		return channelName;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public String getChannelLogo() {
		return channelLogo;
	}

	public void setChannelLogo(String channelLogo) {
		this.channelLogo = channelLogo;
	}

	public String getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	public String getMerCode() {
		return merCode;
	}

	public void setMerCode(String merCode) {
		this.merCode = merCode;
	}

	public String getChannelUrl() {
		return channelUrl;
	}

	public void setChannelUrl(String channelUrl) {
		this.channelUrl = channelUrl;
	}

	public String getCheckingUrl() {
		return checkingUrl;
	}

	public void setCheckingUrl(String checkingUrl) {
		this.checkingUrl = checkingUrl;
	}

	public Byte getChannelType() {
		return channelType;
	}

	public void setChannelType(Byte channelType) {
		this.channelType = channelType;
	}

	public Integer getChannelRate() {
		return channelRate;
	}

	public void setChannelRate(Integer channelRate) {
		this.channelRate = channelRate;
	}

	public Integer getNlbRate() {
		return nlbRate;
	}

	public void setNlbRate(Integer nlbRate) {
		this.nlbRate = nlbRate;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getReCheckUrl() {
		return reCheckUrl;
	}

	public void setReCheckUrl(String reCheckUrl) {
		this.reCheckUrl = reCheckUrl;
	}

}
