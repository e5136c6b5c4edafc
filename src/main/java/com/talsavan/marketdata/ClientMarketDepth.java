/*
 * Holds one instrument's aggregated order book: a total order quantity for each side plus bid and
 * ask lists of ClientOrderBookItem price levels. Nothing here sorts the lists or checks that each
 * total matches the sum of its side's item quantities. Both lists are stored and returned by
 * reference, so changes a caller makes after setting them show in this object.
 */
package com.talsavan.marketdata;

import java.util.List;

public class ClientMarketDepth {
	private String instrumentCode;
	private String exchangeCode;
	/**
	 * Totals are Long, so null can mean not supplied; unboxing a null total into a long throws
	 * NullPointerException.
	 */
	private Long bidAggregateOrderQuantity;
	private Long askAggregateOrderQuantity;
	/**
	 * Each list may be null, empty or of any length; no maximum number of levels is enforced.
	 */
	private List<ClientOrderBookItem> bidAggregateOrderBookList;
	private List<ClientOrderBookItem> askAggregateOrderBookList;

	public String getInstrumentCode() {
		return instrumentCode;
	}

	public void setInstrumentCode(String instrumentCode) {
		this.instrumentCode = instrumentCode;
	}

	public String getExchangeCode() {
		return exchangeCode;
	}

	public void setExchangeCode(String exchangeCode) {
		this.exchangeCode = exchangeCode;
	}

	public Long getBidAggregateOrderQuantity() {
		return bidAggregateOrderQuantity;
	}

	public void setBidAggregateOrderQuantity(Long bidAggregateOrderQuantity) {
		this.bidAggregateOrderQuantity = bidAggregateOrderQuantity;
	}

	public Long getAskAggregateOrderQuantity() {
		return askAggregateOrderQuantity;
	}

	public void setAskAggregateOrderQuantity(Long askAggregateOrderQuantity) {
		this.askAggregateOrderQuantity = askAggregateOrderQuantity;
	}

	public List<ClientOrderBookItem> getBidAggregateOrderBookList() {
		return bidAggregateOrderBookList;
	}

	public void setBidAggregateOrderBookList(List<ClientOrderBookItem> bidAggregateOrderBookList) {
		this.bidAggregateOrderBookList = bidAggregateOrderBookList;
	}

	public List<ClientOrderBookItem> getAskAggregateOrderBookList() {
		return askAggregateOrderBookList;
	}

	public void setAskAggregateOrderBookList(List<ClientOrderBookItem> askAggregateOrderBookList) {
		this.askAggregateOrderBookList = askAggregateOrderBookList;
	}

	@Override
	public String toString() {
		// The lists print through List.toString, which calls each item's toString, so every price
		// level appears in full.
		return "ClientMarketDepth [instrumentCode=" + instrumentCode + ", bidAggregateOrderQuantity="
				+ bidAggregateOrderQuantity + ", askAggregateOrderQuantity=" + askAggregateOrderQuantity
				+ ", bidAggregateOrderBookList=" + bidAggregateOrderBookList + ", askAggregateOrderBookList="
				+ askAggregateOrderBookList + "]";
	}

}
