/*
 * Holds one band bounded by from and to, with a spread value and an int scale; no check keeps from
 * below to.
 */
package com.ralnotec.appsservicemodel.data;

import java.math.BigDecimal;

public class Spread {

	private BigDecimal from;
	private BigDecimal to;
	private BigDecimal spread;
	/**
	 * Primitive int, so an unset scale reads as 0.
	 */
	private int scale;

	public BigDecimal getFrom() {
		return from;
	}

	public void setFrom(BigDecimal from) {
		this.from = from;
	}

	public BigDecimal getTo() {
		return to;
	}

	public void setTo(BigDecimal to) {
		this.to = to;
	}

	public BigDecimal getSpread() {
		return spread;
	}

	public void setSpread(BigDecimal spread) {
		this.spread = spread;
	}

	public int getScale() {
		return scale;
	}

	public void setScale(int scale) {
		this.scale = scale;
	}

	@Override
	public String toString() {
		return "Spread [from=" + from + ", to=" + to + ", spread=" + spread + ", scale=" + scale + "]";
	}
}
