/*
 * Serializable carrier pairing a product and its price with beauty-number scoring results: whether
 * the number counts as beauty, the top-scoring rule, its score and the number itself. It has plain
 * getters and setters, with no validation and no defaults beyond Java's.
 */
package com.calvono.pay.common;

import com.calvono.passport.beautynumber.IBeautyNumberRule;
import com.calvono.pay.model.Product;

import java.io.Serializable;
import java.math.BigDecimal;

public class RuleAndProductDTO implements Serializable{

	Product product;
	BigDecimal price;
	/**
	 * Primitive, so it is false until set; the setter is setBeauty and the getter is isBeauty().
	 */
	private boolean isBeauty;
	private IBeautyNumberRule highestHitRule; // 得分最高的规则
	/**
	 * Boxed, so it is null until set, unlike the primitive flag.
	 */
	private Float highestHitScore; // 最高的得分
	private Long number;

	public Product getProduct() {
		return product;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public boolean isBeauty() {
		return isBeauty;
	}

	public void setBeauty(boolean isBeauty) {
		this.isBeauty = isBeauty;
	}

	public IBeautyNumberRule getHighestHitRule() {
		return highestHitRule;
	}

	public void setHighestHitRule(IBeautyNumberRule highestHitRule) {
		this.highestHitRule = highestHitRule;
	}

	/**
	 * @return the highestHitScore
	 */
	public Float getHighestHitScore() {
		return highestHitScore;
	}

	/**
	 * @param highestHitScore
	 *            the highestHitScore to set
	 */
	public void setHighestHitScore(Float highestHitScore) {
		this.highestHitScore = highestHitScore;
	}

	/**
	 * @return the number
	 */
	public Long getNumber() {
		return number;
	}

	/**
	 * @param number
	 *            the number to set
	 */
	public void setNumber(Long number) {
		this.number = number;
	}

}
