/*
 * Holds one band with fromValue and toValue bounds and an interestRate, all BigDecimal.
 */
package com.ralnotec.appsservicemodel.data.offer;

import java.math.BigDecimal;

public class OfferMarginDetails {

	private BigDecimal fromValue;
	/**
	 * No check keeps fromValue at or below toValue, and either bound may be null.
	 */
	private BigDecimal toValue;
	/**
	 * Stored as given; nothing here applies it or fixes its scale.
	 */
	private BigDecimal interestRate;

	public BigDecimal getFromValue() {
		return fromValue;
	}

	public void setFromValue(BigDecimal fromValue) {
		this.fromValue = fromValue;
	}

	public BigDecimal getToValue() {
		return toValue;
	}

	public void setToValue(BigDecimal toValue) {
		this.toValue = toValue;
	}

	public BigDecimal getInterestRate() {
		return interestRate;
	}

	public void setInterestRate(BigDecimal interestRate) {
		this.interestRate = interestRate;
	}

	@Override
	public String toString() {
		return "OfferMarginDetails [fromValue=" + fromValue + ", toValue=" + toValue + ", interestRate="
				+ interestRate + "]";
	}
}
