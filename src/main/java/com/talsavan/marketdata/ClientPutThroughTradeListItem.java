/*
 * Describes one entry of a ClientPutThroughTradeList: an instrument, traded price and quantity, a
 * timestamp, and reference, ceiling and flooring prices, each set and read on its own with no
 * checks between fields.
 */
package com.talsavan.marketdata;

import java.math.BigDecimal;

public class ClientPutThroughTradeListItem {

	private String instrumentCode;
	private BigDecimal tradePrice;
	/**
	 * Quantity and timestamp are primitive longs, so an item whose setters were never called
	 * reports 0 for them, while the BigDecimal prices report null.
	 */
	private long tradeQuantity;
	private long tradeTimestamp;
	private BigDecimal referencePrice;
	private BigDecimal ceilingPrice;
	private BigDecimal flooringPrice;

	public String getInstrumentCode() {
		return instrumentCode;
	}

	public void setInstrumentCode(final String instrumentCode) {
		this.instrumentCode = instrumentCode;
	}

	public BigDecimal getTradePrice() {
		return tradePrice;
	}

	public void setTradePrice(final BigDecimal tradePrice) {
		this.tradePrice = tradePrice;
	}

	public long getTradeQuantity() {
		return tradeQuantity;
	}

	public void setTradeQuantity(final long tradeQuantity) {
		this.tradeQuantity = tradeQuantity;
	}

	public long getTradeTimestamp() {
		return tradeTimestamp;
	}

	public void setTradeTimestamp(final long tradeTimestamp) {
		this.tradeTimestamp = tradeTimestamp;
	}
	
	public BigDecimal getReferencePrice() {
		return referencePrice;
	}

	public void setReferencePrice(final BigDecimal referencePrice) {
		this.referencePrice = referencePrice;
	}

	public BigDecimal getCeilingPrice() {
		return ceilingPrice;
	}

	public void setCeilingPrice(final BigDecimal ceilingPrice) {
		this.ceilingPrice = ceilingPrice;
	}

	public BigDecimal getFlooringPrice() {
		return flooringPrice;
	}

	public void setFlooringPrice(final BigDecimal flooringPrice) {
		this.flooringPrice = flooringPrice;
	}

	@Override
	public String toString() {
		// Unset prices appear as null in the text and the two longs as 0, so a fresh item prints
		// tradePrice=null and tradeQuantity=0.
		return "ClientPutThroughTradeListItem [instrumentCode=" + instrumentCode 
				+ ", tradePrice=" + tradePrice 
				+ ", tradeQuantity=" + tradeQuantity 
				+ ", tradeTimestamp=" + tradeTimestamp
				+ ", referencePrice=" + referencePrice
				+ ", ceilingPrice=" + ceilingPrice
				+ ", flooringPrice=" + flooringPrice
				+ "]";
	}
}
