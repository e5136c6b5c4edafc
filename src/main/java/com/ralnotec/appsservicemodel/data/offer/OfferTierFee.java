/*
 * Holds fromValue and toValue bounds with a value, all BigDecimal, matching the bound fields of
 * OfferMarginDetails.
 */
package com.ralnotec.appsservicemodel.data.offer;

import java.math.BigDecimal;

public class OfferTierFee {

	private BigDecimal fromValue;
	private BigDecimal toValue;
	/**
	 * Stored unchanged, with no sign or scale check.
	 */
	private BigDecimal value;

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

	public BigDecimal getValue() {
		return value;
	}

	public void setValue(BigDecimal value) {
		this.value = value;
	}

	/**
	 * A fresh instance prints "OfferTierFee [fromValue=null, toValue=null, value=null]".
	 */
	@Override
	public String toString() {
		return "OfferTierFee [fromValue=" + fromValue + ", toValue=" + toValue + ", value=" + value + "]";
	}
}
