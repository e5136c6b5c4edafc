/*
 * Returns the enquired IP address alongside the inherited result, trade date, reason and session
 * fields, and the address stays null until setIpAddress is called.
 */
package com.ralnotec.appsservicemodel.message.instrument;

import com.ralnotec.appsservicemodel.message.AbstractResponse;

public class EnquireIpAddressResponse extends AbstractResponse {

	private String ipAddress;

	/**
	 * The accessors are final, so subclasses cannot change how the address is read or written.
	 */
	public final String getIpAddress() {
		return ipAddress;
	}

	public final void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	@Override
	public String toString() {
		return "EnquireFullBasicInstrumentListResponse [ipAddress=" + ipAddress + ", clientId=" + clientId
				+ ", sequence=" + sequence + ", result=" + result + ", tradeDate=" + tradeDate + ", reason=" + reason
				+ ", session=" + session + "]";
	}
}
