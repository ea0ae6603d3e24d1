/*
 * Stores the name, weight and code that IBeautyNumberRule reports, and leaves the rest of that
 * interface to subclasses. The weight defaults to 1 and the code to 0 unless a constructor or
 * setter changes them. The no-argument constructor leaves name null, so toString then returns
 * null.
 */
package com.calvono.passport.beautynumber.rule;

import com.calvono.passport.beautynumber.IBeautyNumberRule;

/**
 * 规则基类,保存规则的名称、权重和编码
 */
@SuppressWarnings("serial")
public abstract class AbstractBeautyNumberRule implements IBeautyNumberRule {

	private String name;

	private float weight = 1;

	private int code;

	public AbstractBeautyNumberRule() {
	}

	public AbstractBeautyNumberRule(String name, float weight) {
		this.name = name;
		this.weight = weight;
	}

	@Override
	public String name() {
		return name;
	}

	@Override
	public float weight() {
		return weight;
	}

	@Override
	public int code() {
		return code;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setWeight(float weight) {
		this.weight = weight;
	}

	public void setCode(int code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return name;
	}
}
