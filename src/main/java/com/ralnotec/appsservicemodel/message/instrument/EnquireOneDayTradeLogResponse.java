/*
 * Returns one day's trade log as a list of ClientTradeListItem entries from the market data
 * library, together with the inherited result, trade date, reason and session fields.
 */
package com.ralnotec.appsservicemodel.message.instrument;

import com.ralnotec.appsservicemodel.message.AbstractResponse;
import com.talsavan.marketdata.ClientTradeListItem;

import java.util.List;

public class EnquireOneDayTradeLogResponse extends AbstractResponse {

	/**
	 * The list is stored by reference as passed to the setter, and toString prints it through the
	 * list's own toString, so each item's toString appears in the log line.
	 */
	private List<ClientTradeListItem> tradingLogList;

	public List<ClientTradeListItem> getTradingLogList() {
		return tradingLogList;
	}

	public void setTradingLogList(List<ClientTradeListItem> tradingLogList) {
		this.tradingLogList = tradingLogList;
	}

	@Override
	public String toString() {
		return "EnquireOneDayTradeLogResponse [tradingLogList=" + tradingLogList + ", clientId=" + clientId
				+ ", sequence=" + sequence + ", result=" + result + ", tradeDate=" + tradeDate + ", reason=" + reason
				+ ", session=" + session + "]";
	}
}
