/*
 * Pairs an exchange code with a reference instrument code and a market session value, all held as
 * strings that are stored without validation.
 */
package com.talsavan.marketdata;

public class ClientMarketSession {

	private String exchangeCode;
	private String referenceInstrumentCode;
	/**
	 * Kept as a plain String rather than an enum, so any value set is stored unchecked and null is
	 * allowed.
	 */
	private String marketSession;

	public String getExchangeCode() {
		return exchangeCode;
	}

	public void setExchangeCode(String exchangeCode) {
		this.exchangeCode = exchangeCode;
	}

	public String getReferenceInstrumentCode() {
		return referenceInstrumentCode;
	}

	public void setReferenceInstrumentCode(String referenceInstrumentCode) {
		this.referenceInstrumentCode = referenceInstrumentCode;
	}

	public String getMarketSession() {
		return marketSession;
	}

	public void setMarketSession(String marketSession) {
		this.marketSession = marketSession;
	}

	@Override
	public String toString() {
		return "ClientMarketSession [exchangeCode=" + exchangeCode + ", referenceInstrumentCode="
				+ referenceInstrumentCode + ", marketSession=" + marketSession + "]";
	}
}
