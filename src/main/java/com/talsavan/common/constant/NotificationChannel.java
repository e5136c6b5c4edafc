/*
 * Resolves a channel code such as "email" or "web" to its constant through a map filled once from
 * values() when the enum loads; codes are matched exactly.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum NotificationChannel
{
	EMAIL("email"),
	WHATSAPP("whatsapp"),
	APPS("apps"),
	WEB("web");
	
	private static Map<String, NotificationChannel> NOTIFICATION_CHANNEL_MAP = new HashMap<String, NotificationChannel>();
	static {
        for (NotificationChannel type : NotificationChannel.values()) {
        	NOTIFICATION_CHANNEL_MAP.put(type.getValue(), type);
        }
    }
	
	private String value;
	private NotificationChannel(String value) {
		this.value = value;
	}
	
	public static final NotificationChannel fromValue(String value) { 
		// There is no null check here, but no constant is keyed by null, so HashMap.get returns
		// null. Null and unknown codes therefore both yield null.
		return NOTIFICATION_CHANNEL_MAP.get(value);
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
}
