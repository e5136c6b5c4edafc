/*
 * Holds e-mail alert types by code, with GENERAL as the single type, looked up through a map built
 * at class initialization.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum EmailAlertType {
	GENERAL("GENERAL"),
	
	;
	
	/**
	 * Declared before value, yet filled only after every constant exists, because enum constants
	 * are created before this field and the static block that follows.
	 */
	private static Map<String, EmailAlertType> EMAIL_ALERT_TYPE_MAP = new HashMap<>();
	
	static {
		EmailAlertType[] alertTypes = EmailAlertType.values();
		for (EmailAlertType alertType : alertTypes) {
			EMAIL_ALERT_TYPE_MAP.put(alertType.getValue(), alertType);
		}
	}
	
	private String value;

	private EmailAlertType(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
	
	/**
	 * Matching is exact; null or any other code gives null.
	 */
	public static EmailAlertType fromValue(String value) {
		return EMAIL_ALERT_TYPE_MAP.get(value);
	}

}
