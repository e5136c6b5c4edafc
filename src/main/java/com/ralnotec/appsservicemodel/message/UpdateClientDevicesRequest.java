/*
 * Carries a list of ClientDevice entries and an old device token with the common request fields.
 */
package com.ralnotec.appsservicemodel.message;

import com.ralnotec.appsservicemodel.data.ClientDevice;
import java.util.List;

public class UpdateClientDevicesRequest extends AbstractRequest {

	private List<ClientDevice> clientDeviceList;
	/**
	 * A plain String that is null until set. The class does not relate it to any entry in the
	 * list.
	 */
	private String oldDeviceToken;

	public List<ClientDevice> getClientDeviceList() {
		return clientDeviceList;
	}

	public void setClientDeviceList(List<ClientDevice> clientDeviceList) {
		this.clientDeviceList = clientDeviceList;
	}

	public String getOldDeviceToken() {
		return oldDeviceToken;
	}

	public void setOldDeviceToken(String oldDeviceToken) {
		this.oldDeviceToken = oldDeviceToken;
	}

	@Override
	public String toString() {
		// Prints the old device token in full and prints each device through ClientDevice's own
		// toString.
		return "UpdateClientDevicesRequest [clientDeviceList=" + clientDeviceList + ", oldDeviceToken="
				+ oldDeviceToken + ", clientId=" + clientId + ", sequence=" + sequence + ", accountId="
				+ accountId + ", session=" + session + ", language=" + language + "]";
	}
}
