/*
 * Numbers the e-mail send choices, to clients, to testers or a receiver check, as 0 to 2, resolved
 * back through a map built at class initialization.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum EmailAction {
	SEND_TO_CLIENTS(0),
	SEND_TO_TESTERS(1),
	CHECK_RECEIVERS(2),
	
	;
	
	private int value;

	private static Map<Integer, EmailAction> EMAIL_ACTION_MAP = new HashMap<>();
	
	static {
		EmailAction[] actions = EmailAction.values();
		for (EmailAction action : actions) {
			EMAIL_ACTION_MAP.put(action.getValue(), action);
		}
	}

	private EmailAction(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}
	
	/**
	 * A number with no action, such as 3 or -1, gives null.
	 */
	public static EmailAction fromValue(int value) {
		EmailAction action = EMAIL_ACTION_MAP.get(value);
		return action;
	}

}
