/*
 * Crop parameters: a w×h area taken from the corner (x, y) on the original image as shown at
 * ow×oh. Every field starts at 0, and no setter checks its range or relation to the others.
 */
package com.calvono.common.model;

import java.io.Serializable;

/**
 * 图片裁剪参数:原图按ow*oh显示时,从(x,y)起裁剪w*h
 */
public class CutParam implements Serializable {
	private static final long serialVersionUID = -3154086726405938017L;

	/**
	 * x and y are measured in the same displayed units as ow and oh, not necessarily in
	 * source-image pixels.
	 */
	private int x;
	private int y;
	private int w;
	private int h;
	/** 原图显示宽度 */
	private int ow;
	/** 原图显示高度 */
	private int oh;

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}

	public int getW() {
		return w;
	}

	public void setW(int w) {
		this.w = w;
	}

	public int getH() {
		return h;
	}

	public void setH(int h) {
		this.h = h;
	}

	public int getOw() {
		return ow;
	}

	public void setOw(int ow) {
		this.ow = ow;
	}

	public int getOh() {
		return oh;
	}

	public void setOh(int oh) {
		this.oh = oh;
	}
}
