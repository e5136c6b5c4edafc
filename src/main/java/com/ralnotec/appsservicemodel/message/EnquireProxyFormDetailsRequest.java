/*
 * Request naming one proxy form by an int id, together with the inherited client, session and
 * language fields.
 */
package com.ralnotec.appsservicemodel.message;

public class EnquireProxyFormDetailsRequest extends AbstractRequest {
	/**
	 * Primitive int, so it reads 0 when never set.
	 */
	private int proxyFormId;

	public int getProxyFormId() {
		return proxyFormId;
	}

	public void setProxyFormId(int proxyFormId) {
		this.proxyFormId = proxyFormId;
	}

	/**
	 * Prints the form id first, then clientId, session and language.
	 */
	@Override
	public String toString() {
		return "EnquireProxyFormDetailsRequest [proxyFormId=" + proxyFormId + ", clientId=" + clientId + ", session="
				+ session + ", language=" + language + "]";
	}
	
}
