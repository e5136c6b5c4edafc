/*
 * Declares the five common request fields: client id, sequence number, account id, session and
 * language. Every request class in these files extends this class and reads these fields directly
 * in its own toString.
 */
package com.ralnotec.appsservicemodel.message;

import com.ralnotec.appsservicemodel.data.Language;

/**
 * Base of every request. BaseService fills these fields from the session state before it sends
 * the request as JSON.
 */
public class AbstractRequest {

	protected String clientId;
	/**
	 * Primitive int that starts at 0. Nothing in this class increments it, so a caller that wants
	 * distinct sequence numbers must set each one.
	 */
	protected int sequence;
	protected String accountId;
	protected String session;
	protected Language language;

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

	public String getAccountId() {
		return accountId;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public String getSession() {
		return session;
	}

	public void setSession(String session) {
		this.session = session;
	}

	public Language getLanguage() {
		return language;
	}

	public void setLanguage(Language language) {
		this.language = language;
	}

	@Override
	public String toString() {
		return "AbstractRequest [clientId=" + clientId + ", sequence=" + sequence + ", accountId=" + accountId
				+ ", session=" + session + ", language=" + language + "]";
	}
}
