/*
 * Names the keys by which trade charges can be grouped, each with a short code string, and
 * resolves a code back to its constant through a map built once at class load.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum TradeChargesCategory {
	EXCHANGE_CODE("ECO"),
	ACCOUNT_CLASS("ACL"), 
	ACCOUNT_ID("AID"),
	INSTRUMENT_TYPE("IT"),
	INSTRUMENT_CLASS("ICL"),
	INSTRUMENT_CODE("ICO");
	
	private static Map<String, TradeChargesCategory> CHARGES_CATEGORY_MAP = new HashMap<String, TradeChargesCategory>();
	private String value ;

	static {
		for (TradeChargesCategory tcc : TradeChargesCategory.values()) {
			CHARGES_CATEGORY_MAP.put(tcc.getValue(), tcc);
		}
	}

	TradeChargesCategory(String value) {
		this.value = value;
	}

	public String getValue() {
		return this.value;
	}
	
	public void setValue(String value) {
		this.value = value;
	}
	
	public static TradeChargesCategory fromValue(String intStr) {
		if (intStr == null) {
			return null;
		}
		// The match is exact and case-sensitive: "IT" finds INSTRUMENT_TYPE, while "it" returns
		// null.
		return CHARGES_CATEGORY_MAP.get(intStr);
	}
}
