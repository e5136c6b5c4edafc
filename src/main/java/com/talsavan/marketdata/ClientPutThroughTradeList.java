/*
 * Wraps one list of ClientPutThroughTradeListItem entries; the setter keeps the caller's list
 * itself, so later edits to that list show through the getter and toString.
 */
package com.talsavan.marketdata;

import java.util.List;

public class ClientPutThroughTradeList {

	private List<ClientPutThroughTradeListItem> tradeList;
	
	public List<ClientPutThroughTradeListItem> getTradeList() {
		return tradeList;
	}
	
	public void setTradeList(final List<ClientPutThroughTradeListItem> tradeList) {
		this.tradeList = tradeList;
	}
	
	@Override
	public String toString() {
		return "ClientPutThroughTradeList [tradeList=" + tradeList + "]";
	}
}
