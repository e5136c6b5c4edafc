/*
 * Response returning a list of InstrumentCode entries together with a real-time quote flag and a
 * quote time, plus the inherited result fields.
 */
package com.ralnotec.appsservicemodel.message;

import com.ralnotec.appsservicemodel.data.InstrumentCode;

import java.util.List;

public class EnquireInstrumentCodeResponse extends AbstractResponse {

	/**
	 * Kept by reference as set; null until setInstrumentCodeList is called.
	 */
	private List<InstrumentCode> instrumentCodeList;
	/**
	 * Primitive boolean, so it reads false when never set.
	 */
	private boolean realTimeQuote;
	/**
	 * Primitive long, so it reads 0 when never set; the code gives no unit for the value.
	 */
	private long quoteTime;

	public List<InstrumentCode> getInstrumentCodeList() {
		return instrumentCodeList;
	}

	public void setInstrumentCodeList(List<InstrumentCode> instrumentCodeList) {
		this.instrumentCodeList = instrumentCodeList;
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

	/**
	 * Prints the list, the flag and the time before the inherited fields.
	 */
	@Override
	public String toString() {
		return "EnquireInstrumentCodeResponse [instrumentCodeList=" + instrumentCodeList + ", realTimeQuote="
				+ realTimeQuote + ", quoteTime=" + quoteTime + ", clientId=" + clientId + ", result=" + result
				+ ", tradeDate=" + tradeDate + ", reason=" + reason + ", session=" + session + "]";
	}

}
