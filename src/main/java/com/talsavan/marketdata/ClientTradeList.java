/*
 * Pairs an instrument code with a list of ClientTradeListItem entries; both are plain fields that
 * stay null until set.
 */
package com.talsavan.marketdata;

import java.util.List;

public class ClientTradeList {
	
	private String instrumentCode;
	private List<ClientTradeListItem> tradeList;
	
	public String getInstrumentCode() {
		return instrumentCode;
	}
	
	public void setInstrumentCode(final String instrumentCode) {
		this.instrumentCode = instrumentCode;
	}
	
	public List<ClientTradeListItem> getTradeList() {
		return tradeList;
	}
	
	/**
	 * Keeps the passed list reference rather than a copy, so the caller and this object share one
	 * list.
	 */
	public void setTradeList(final List<ClientTradeListItem> tradeList) {
		this.tradeList = tradeList;
	}
	
	@Override
	public String toString() {
		return "ClientTradeList [instrumentCode=" + instrumentCode + ", tradeList=" + tradeList + "]";
	}
}
