/*
 * Asks for a one-day trade log, keyed by an instrument code, an integer trade date and a trade
 * date offset, on top of the inherited request fields; each field is set independently through its
 * own setter.
 */
package com.ralnotec.appsservicemodel.message.instrument;

import com.ralnotec.appsservicemodel.message.AbstractRequest;

public class EnquireOneDayTradeLogRequest extends AbstractRequest {

	private String instrumentCode;
	/**
	 * Both date fields are plain ints that default to 0 when never set, and this class applies no
	 * range checks to them.
	 */
	private int tradeDate;
	private int tradeDateOffset;

	public String getInstrumentCode() {
		return instrumentCode;
	}

	public void setInstrumentCode(String instrumentCode) {
		this.instrumentCode = instrumentCode;
	}

	public int getTradeDate() {
		return tradeDate;
	}

	public void setTradeDate(int tradeDate) {
		this.tradeDate = tradeDate;
	}

	public int getTradeDateOffset() {
		return tradeDateOffset;
	}

	public void setTradeDateOffset(int tradeDateOffset) {
		this.tradeDateOffset = tradeDateOffset;
	}

	/**
	 * toString lists this class's three fields first and the inherited ones after them.
	 */
	@Override
	public String toString() {
		return "EnquireOneDayTradeLogRequest [instrumentCode=" + instrumentCode + ", tradeDate=" + tradeDate
				+ ", tradeDateOffset=" + tradeDateOffset + ", clientId=" + clientId + ", sequence=" + sequence
				+ ", accountId=" + accountId + ", session=" + session + ", language=" + language + "]";
	}
}
