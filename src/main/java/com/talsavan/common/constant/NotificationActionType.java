/*
 * Converts between notification action constants and their lowercase codes. The static block fills
 * a lookup map from values() at class load, so fromValue needs no setup. Matching is exact and
 * case-sensitive: "add" gives ADD, while "ADD" gives null.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum NotificationActionType
{
	ADD("add"),
	DELETE("delete"),
	UPDATE("update");
	
	private static Map<String, NotificationActionType> NOTIFICATION_ACTION_TYPE_MAP = new HashMap<String, NotificationActionType>();
	static {
        for (NotificationActionType statusType : NotificationActionType.values()) {
        	NOTIFICATION_ACTION_TYPE_MAP.put(statusType.getValue(), statusType ); 
        }
    }
	
	private String value;
	private NotificationActionType(String value) {
		this.value = value;
	}
	
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	
	public static NotificationActionType fromValue(String keyValue) {
        // A null key short-circuits to null before the map is consulted.
        return keyValue == null ? null : NOTIFICATION_ACTION_TYPE_MAP.get(keyValue);
	}
}
