/*
 * Groups one exchange code with three ClientPutThroughTradeList containers for trades, bids and
 * asks; callers fill it field by field through setters, which accept nulls and store the
 * references they are given.
 */
package com.talsavan.marketdata;

public class ClientPutThroughMarketData {

	private String exchangeCode;
	private ClientPutThroughTradeList tradeList;
	/**
	 * Bids and asks reuse the trade-list type, so each side holds ClientPutThroughTradeListItem
	 * entries; a list that was never set reads null.
	 */
	private ClientPutThroughTradeList bidList;
	private ClientPutThroughTradeList askList;
	
	public String getExchangeCode() {
		return exchangeCode;
	}
	
	public void setExchangeCode(final String exchangeCode) {
		this.exchangeCode = exchangeCode;
	}
	
	public ClientPutThroughTradeList getTradeList() {
		return tradeList;
	}
	
	public void setTradeList(final ClientPutThroughTradeList tradeList) {
		this.tradeList = tradeList;
	}

	public ClientPutThroughTradeList getBidList() {
		return bidList;
	}

	public void setBidList(final ClientPutThroughTradeList bidList) {
		this.bidList = bidList;
	}

	public ClientPutThroughTradeList getAskList() {
		return askList;
	}

	public void setAskList(final ClientPutThroughTradeList askList) {
		this.askList = askList;
	}
	
	@Override
	public String toString() {
		return "ClientPutThroughMarketData [exchangeCode=" + exchangeCode
				+ ", tradeList=" + tradeList 
				+ ", bidList=" + bidList 
				+ ", askList=" + askList 
				+ "]";
	}
}
