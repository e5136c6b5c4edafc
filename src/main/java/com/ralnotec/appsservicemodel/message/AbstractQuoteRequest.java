/*
 * Adds the instrument code, exchange code, side, order id and an instant flag to the common
 * request fields, as a shared parent for the quote requests.
 */
package com.ralnotec.appsservicemodel.message;

/**
 * Base of the quote requests. The fields are protected, so subclasses read them directly.
 */
public class AbstractQuoteRequest extends AbstractRequest {

	protected String instrumentCode;
	protected String exchangeCode;
	protected String side;
	protected String orderId;
	/**
	 * Primitive boolean, so it stays false unless setInstant(true) is called.
	 */
	protected boolean instant;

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

	public String getSide() {
		return side;
	}

	public void setSide(String side) {
		this.side = side;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public boolean isInstant() {
		return instant;
	}

	public void setInstant(boolean instant) {
		this.instant = instant;
	}

	@Override
	public String toString() {
		// Prints the five quote fields first and then the five inherited request fields, under
		// this class's name. A subclass that overrides it must list again every field it wants
		// shown.
		return "AbstractQuoteRequest [instrumentCode=" + instrumentCode + ", exchangeCode=" + exchangeCode
				+ ", side=" + side + ", orderId=" + orderId + ", instant=" + instant + ", clientId="
				+ clientId + ", sequence=" + sequence + ", accountId=" + accountId + ", session=" + session
				+ ", language=" + language + "]";
	}
}
