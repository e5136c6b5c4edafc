/*
 * Records whether an e-mail has been delivered as 0 or 1, converting between those numbers and
 * constants through a map built at class initialization.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum EmailDeliveryStatus {
	NOT_YET_DELIVERED(0),
	DELIVERED(1),
	;

	private static Map<Integer, EmailDeliveryStatus> EMAIL_DELIVERY_STATUS_MAP = new HashMap<>();
	
	static {
		EmailDeliveryStatus[] emailDeliveryStatuses = EmailDeliveryStatus.values();
		for (EmailDeliveryStatus emailDeliveryStatus : emailDeliveryStatuses) {
			EMAIL_DELIVERY_STATUS_MAP.put(emailDeliveryStatus.getValue(), emailDeliveryStatus);
		}
	}
	
	private int value;
	private EmailDeliveryStatus(int value) {
		this.value = value;
	}
	
	/**
	 * The int is autoboxed for the lookup; any value other than 0 or 1 returns null.
	 */
	public static EmailDeliveryStatus fromValue(int value) {
		return EMAIL_DELIVERY_STATUS_MAP.get(value);
	}
	
	public int getValue() {
		return value;
	}
	
	public void setValue(int value) {
		this.value = value;
	}
}
