/*
 * Acknowledges marking notifications as read, adds no fields, and prints only the inherited
 * client, sequence, result, trade date, reason and session values.
 */
package com.ralnotec.appsservicemodel.message.notification;

import com.ralnotec.appsservicemodel.message.AbstractResponse;

public class UpdateReadNotificationResponse extends AbstractResponse {

	@Override
	public String toString() {
		return "UpdateReadNotificationResponse [clientId=" + clientId + ", sequence=" + sequence + ", result=" + result
				+ ", tradeDate=" + tradeDate + ", reason=" + reason + ", session=" + session + "]";
	}
}
