/*
 * Returns a list of ClientDevice entries with the inherited status fields.
 */
package com.ralnotec.appsservicemodel.message;

import com.ralnotec.appsservicemodel.data.ClientDevice;
import java.util.List;

public class EnquireClientDevicesResponse extends AbstractResponse {

	/**
	 * Held by reference: the getter returns the same list the setter was given, so a change made
	 * through either side is seen by both.
	 */
	private List<ClientDevice> clientDeviceList;

	public List<ClientDevice> getClientDeviceList() {
		return clientDeviceList;
	}

	public void setClientDeviceList(List<ClientDevice> clientDeviceList) {
		this.clientDeviceList = clientDeviceList;
	}

	@Override
	public String toString() {
		return "EnquireClientDevicesResponse [clientDeviceList=" + clientDeviceList + ", clientId=" + clientId
				+ ", sequence=" + sequence + ", result=" + result + ", tradeDate=" + tradeDate + ", reason="
				+ reason + ", session=" + session + "]";
	}
}
