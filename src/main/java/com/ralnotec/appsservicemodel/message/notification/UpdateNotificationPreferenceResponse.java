/*
 * Acknowledges a notification preference update with no fields of its own, and its toString omits
 * the inherited sequence value.
 */
package com.ralnotec.appsservicemodel.message.notification;

import com.ralnotec.appsservicemodel.message.AbstractResponse;

public class UpdateNotificationPreferenceResponse extends AbstractResponse {

	@Override
	public String toString() {
		return "UpdateNotificationPreferenceResponse [clientId=" + clientId + ", result=" + result + ", tradeDate="
				+ tradeDate + ", reason=" + reason + ", session=" + session + "]";
	}
}
