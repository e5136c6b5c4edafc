/*
 * Carries a market snapshot for one instrument: market data, depth and trade list objects, a
 * default order type, instrument and exchange codes, a real-time flag and two long time values, on
 * top of the inherited result fields. Every accessor just stores or returns its field, with no
 * checks or derived values. Object fields stay null until set.
 */
package com.ralnotec.appsservicemodel.message.securities;

import com.ralnotec.appsservicemodel.data.ClientOrderType;
import com.ralnotec.appsservicemodel.message.AbstractResponse;
import com.talsavan.marketdata.ClientMarketData;
import com.talsavan.marketdata.ClientMarketDepth;
import com.talsavan.marketdata.ClientTradeList;

/**
 * This contains the market detail.
 */
public class SearchMarketDataResponse extends AbstractResponse {
	private ClientMarketData clientMarketData;
	private ClientMarketDepth clientMarketDepth;
	private ClientTradeList clientTradeList;
	/**
	 * Kept as the ClientOrderType value from the data model, not as a string.
	 */
	private ClientOrderType defaultOrderType;
	private String instrumentCode;
	private String exchangeCode;

	/**
	 * Primitive fields default to false and 0, so an unset quote or server time reads as 0 rather
	 * than null.
	 */
	private boolean realTimeQuote;
	private long quoteTime;
	private long serverTime;

	public ClientMarketData getClientMarketData() {
		return clientMarketData;
	}

	public void setClientMarketData(ClientMarketData clientMarketData) {
		this.clientMarketData = clientMarketData;
	}

	public ClientMarketDepth getClientMarketDepth() {
		return clientMarketDepth;
	}

	public void setClientMarketDepth(ClientMarketDepth clientMarketDepth) {
		this.clientMarketDepth = clientMarketDepth;
	}

	public ClientTradeList getClientTradeList() {
		return clientTradeList;
	}

	public void setClientTradeList(ClientTradeList clientTradeList) {
		this.clientTradeList = clientTradeList;
	}

	public ClientOrderType getDefaultOrderType() {
		return defaultOrderType;
	}

	public void setDefaultOrderType(ClientOrderType defaultOrderType) {
		this.defaultOrderType = defaultOrderType;
	}

	public boolean isRealTimeQuote() {
		return realTimeQuote;
	}

	public void setRealTimeQuote(boolean realTimeQuote) {
		this.realTimeQuote = realTimeQuote;
	}

	public long getQuoteTime() {
		return quoteTime;
	}

	public void setQuoteTime(long quoteTime) {
		this.quoteTime = quoteTime;
	}

	public long getServerTime() {
		return serverTime;
	}

	public void setServerTime(long serverTime) {
		this.serverTime = serverTime;
	}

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

	/**
	 * toString prints the codes ahead of the flag and times, then the base fields; the nested
	 * market objects print through their own toString.
	 */
	@Override
	public String toString() {
		return "SearchMarketDataResponse [clientMarketData=" + clientMarketData + ", clientMarketDepth=" + clientMarketDepth + ", clientTradeList="
				+ clientTradeList + ", defaultOrderType=" + defaultOrderType + ", instrumentCode=" + instrumentCode + ", exchangeCode=" + exchangeCode
				+ ", realTimeQuote=" + realTimeQuote + ", quoteTime=" + quoteTime + ", serverTime=" + serverTime + ", clientId=" + clientId + ", sequence="
				+ sequence + ", result=" + result + ", tradeDate=" + tradeDate + ", reason=" + reason + ", session=" + session + "]";
	}
}
