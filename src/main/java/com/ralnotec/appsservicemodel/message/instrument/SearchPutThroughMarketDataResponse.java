/*
 * Returns put-through market data as a single ClientPutThroughMarketData object from the market
 * data library, not as a list, with the inherited result, trade date, reason and session fields.
 */
package com.ralnotec.appsservicemodel.message.instrument;

import com.ralnotec.appsservicemodel.message.AbstractResponse;
import com.talsavan.marketdata.ClientPutThroughMarketData;

public class SearchPutThroughMarketDataResponse extends AbstractResponse {

	/**
	 * This field is null until setMarketData is called, and toString then prints null for it.
	 */
	private ClientPutThroughMarketData marketData;

	public ClientPutThroughMarketData getMarketData() {
		return marketData;
	}

	public void setMarketData(ClientPutThroughMarketData marketData) {
		this.marketData = marketData;
	}

	@Override
	public String toString() {
		return "SearchPutThroughMarketDataResponse [marketData=" + marketData + ", clientId=" + clientId
				+ ", sequence=" + sequence + ", result=" + result + ", tradeDate=" + tradeDate + ", reason=" + reason
				+ ", session=" + session + "]";
	}
}
