/*
 * Declares the status fields shared by the response classes that extend it: client id, sequence,
 * an int result code, an int trade date, a reason text and a session.
 */
package com.ralnotec.appsservicemodel.message;

/**
 * Base of every response. Gson fills these fields from the reply; BaseService sets result and
 * reason itself when the call fails.
 */
public class AbstractResponse {

	protected String clientId;
	protected int sequence;
	/**
	 * Primitive int that defaults to 0. This class gives no meaning to any particular code, so
	 * read result together with reason.
	 */
	protected int result;
	/**
	 * Held as a plain int rather than a date type, so no format or range is checked here.
	 */
	protected int tradeDate;
	protected String reason;
	protected String session;

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public int getSequence() {
		return sequence;
	}

	public void setSequence(int sequence) {
		this.sequence = sequence;
	}

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public int getTradeDate() {
		return tradeDate;
	}

	public void setTradeDate(int tradeDate) {
		this.tradeDate = tradeDate;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getSession() {
		return session;
	}

	public void setSession(String session) {
		this.session = session;
	}

	@Override
	public String toString() {
		return "AbstractResponse [clientId=" + clientId + ", sequence=" + sequence + ", result=" + result
				+ ", tradeDate=" + tradeDate + ", reason=" + reason + ", session=" + session + "]";
	}
}
