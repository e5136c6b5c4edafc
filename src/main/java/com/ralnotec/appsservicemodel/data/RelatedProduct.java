/*
 * Describes an instrument by code and name, with two BigDecimal strike prices and an Integer
 * maturityDate; nothing here relates strikePrice to strikePrice2 or interprets the date.
 */
package com.ralnotec.appsservicemodel.data;

import java.math.BigDecimal;

public class RelatedProduct {

	private String instrumentCode;
	private String instrumentName;
	private BigDecimal strikePrice;
	/**
	 * A second strike field beside strikePrice; the two may each be null on their own.
	 */
	private BigDecimal strikePrice2;
	/**
	 * Boxed Integer, so an unset date is null rather than 0; whatever number layout it holds is
	 * left to callers.
	 */
	private Integer maturityDate;

	public String getInstrumentCode() {
		return instrumentCode;
	}

	public void setInstrumentCode(String instrumentCode) {
		this.instrumentCode = instrumentCode;
	}

	public String getInstrumentName() {
		return instrumentName;
	}

	public void setInstrumentName(String instrumentName) {
		this.instrumentName = instrumentName;
	}

	public BigDecimal getStrikePrice() {
		return strikePrice;
	}

	public void setStrikePrice(BigDecimal strikePrice) {
		this.strikePrice = strikePrice;
	}

	public BigDecimal getStrikePrice2() {
		return strikePrice2;
	}

	public void setStrikePrice2(BigDecimal strikePrice2) {
		this.strikePrice2 = strikePrice2;
	}

	public Integer getMaturityDate() {
		return maturityDate;
	}

	public void setMaturityDate(Integer maturityDate) {
		this.maturityDate = maturityDate;
	}

	@Override
	public String toString() {
		return "RelatedProduct [instrumentCode=" + instrumentCode + ", instrumentName=" + instrumentName
				+ ", strikePrice=" + strikePrice + ", strikePrice2=" + strikePrice2 + ", maturityDate="
				+ maturityDate + "]";
	}
}
