/*
 * Maps the short direction codes "UE_ASK" and "DE_BID" to constants through a static map.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum AmendTriggerPriceDirection {
	UP_OR_EQUALS_ASK_PRICE("UE_ASK"), 
	DOWN_OR_EQUALS_BID_PRICE("DE_BID");

	/**
	 * The static block runs after all constants are built, so getValue already returns each code
	 * when the map is filled, even though the value field is declared further down.
	 */
	private static Map<String, AmendTriggerPriceDirection> AMEND_TRIGGER_PRICE_DIRECTION_MAP = new HashMap<String, AmendTriggerPriceDirection>();
	static {
		AmendTriggerPriceDirection[] amendTriggerPriceDirections = AmendTriggerPriceDirection.values();
		for (AmendTriggerPriceDirection direction : amendTriggerPriceDirections) {
			AMEND_TRIGGER_PRICE_DIRECTION_MAP.put(direction.getValue(), direction);
		}
	}

	/**
	 * Matches the code exactly, so "DE_BID" gives DOWN_OR_EQUALS_BID_PRICE and anything else gives
	 * null.
	 */
	public static AmendTriggerPriceDirection fromValue(String key) {
		return AMEND_TRIGGER_PRICE_DIRECTION_MAP.get(key);
	}

	private String value;

	AmendTriggerPriceDirection(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
