/*
 * Risk categories for trading limits (default, account class or account id), each with a
 * three-letter code and an exact-match lookup from code to constant.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum TradingLimitRiskCategory {
	DEFAULT("DEF"),
	ACCOUNT_CLASS("ACL"), 
	ACCOUNT_ID("AID");
	
	private static Map<String, TradingLimitRiskCategory> TRADING_LIMIT_RISK_CATEGORY_MAP = new HashMap<String, TradingLimitRiskCategory>();

	
	private String value ;

	static {
		for (TradingLimitRiskCategory tlrc : TradingLimitRiskCategory.values()) {
			TRADING_LIMIT_RISK_CATEGORY_MAP.put(tlrc.getValue(), tlrc);
		}
	}

	TradingLimitRiskCategory(String value) {
		this.value = value;
	}

	public String getValue() {
		return this.value;
	}
	
	public void setValue(String value) {
		this.value = value;
	}
	
	public static TradingLimitRiskCategory fromValue(String intStr) {
		if (intStr == null) {
			return null;
		}
		// Codes other than "DEF", "ACL" and "AID" return null.
		return TRADING_LIMIT_RISK_CATEGORY_MAP.get(intStr);
	}
}
