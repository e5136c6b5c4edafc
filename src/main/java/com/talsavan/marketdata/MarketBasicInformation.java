/*
 * Holds market-wide basics: an exchange code, a reference instrument code, a session string and a
 * market time, each read and written through a plain accessor pair.
 */
package com.talsavan.marketdata;

public class MarketBasicInformation {
	private String exchangeCode;
	private String referenceInstrumentCode;
	private String marketSession;
	/**
	 * marketTime is a primitive long, so it reads 0 until set, unlike the three String fields,
	 * which read null.
	 */
	private long marketTime;

	public MarketBasicInformation() {
		super();
	}

	public String getExchangeCode() {
		return exchangeCode;
	}

	public void setExchangeCode(final String exchangeCode) {
		this.exchangeCode = exchangeCode;
	}
	
	public String getReferenceInstrumentCode() {
		return referenceInstrumentCode;
	}

	public void setReferenceInstrumentCode(final String referenceInstrumentCode) {
		this.referenceInstrumentCode = referenceInstrumentCode;
	}

	public String getMarketSession() {
		return marketSession;
	}

	public void setMarketSession(final String marketSession) {
		this.marketSession = marketSession;
	}

	public long getMarketTime() {
		return marketTime;
	}

	public void setMarketTime(final long marketTime) {
		this.marketTime = marketTime;
	}

	@Override
	public String toString() {
		// Prints all four fields in declaration order.
		return "MarketBasicInformation [" 
				+ "exchangeCode=" + exchangeCode
				+ ", referenceInstrumentCode=" + referenceInstrumentCode
				+ ", marketSession=" + marketSession
				+ ", marketTime=" + marketTime 
				+ "]";
	}
}
