/*
 * Enumerates recorded client activities with int codes 1 to 4 and converts codes or numeric
 * strings back to constants through a map built when the enum class loads.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum ClientActivityType {

	CLIENT_LOGIN(1),
	CLIENT_RESET_PASSWORD(2),
	CLIENT_INFORMATION_UPDATED(3),
	CLIENT_ACCOUNT_LOCKED(4);

	private static Map<Integer, ClientActivityType> CLIENT_ACTIVITY_TYPE_MAP = new HashMap<>();
	private int value;

	static {
		for (ClientActivityType resultItem : ClientActivityType.values()) {
			CLIENT_ACTIVITY_TYPE_MAP.put(new Integer(resultItem.getValue()), resultItem);
		}
	}

	ClientActivityType(int value) {
		this.value = value;
	}

	public static ClientActivityType fromValue(int value) {
		return CLIENT_ACTIVITY_TYPE_MAP.get(value);
	}

	public static ClientActivityType fromValue(String value) {
		if (value == null) return null;
		// A parse failure keeps the -1 marker and returns null. A parsed number with no constant,
		// such as 0 or 5, returns null from the lookup. "2" gives CLIENT_RESET_PASSWORD.
		int intVal = -1;
		try {
			intVal = Integer.parseInt(value);
		}
		catch (Exception e) {}
		if (intVal == -1) {
			return null;
		}
		else {
			return fromValue(intVal);
		}
	}

	public int getValue() {
		return value;
	}

	public String getValueStr() {
		return Integer.toString(value);
	}

	public void setValue(int value) {
		this.value = value;
	}
}
