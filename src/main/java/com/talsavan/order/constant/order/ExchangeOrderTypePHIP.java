/*
 * Defines the single PHIP order-type code and the mapping that turns a generic limit order into
 * it, with a reverse lookup from the code string.
 */
package com.talsavan.order.constant.order;

import com.talsavan.common.constant.OrderType;

import java.util.HashMap;
import java.util.Map;

public enum ExchangeOrderTypePHIP {
	LIMIT("LTO");
	
	private String value;
	
	private static Map<String, ExchangeOrderTypePHIP> ORDER_TYPE_PHIP = new HashMap<String, ExchangeOrderTypePHIP>(); 
	static {
		ExchangeOrderTypePHIP[] orderTypePHIP = ExchangeOrderTypePHIP.values();
		for(ExchangeOrderTypePHIP ot : orderTypePHIP) {
			ORDER_TYPE_PHIP.put(ot.getValue(), ot);
		}
	}
	/**
	 * Only "LTO" resolves; any other string, or null, gives null.
	 */
	public static ExchangeOrderTypePHIP fromValue(String value) {
		if (value == null) {
			return null;
		}
		
		return ORDER_TYPE_PHIP.get(value);
	}
	
	private ExchangeOrderTypePHIP(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
	
	public void setValue(String value) {
		this.value = value;
	}
	
	/**
	 * Only OrderType.LIMIT maps, to LIMIT. Every other order type returns null, whatever its time
	 * in force or lot type.
	 */
	public static ExchangeOrderTypePHIP fromOrderType(OrderType ordType, TimeInForce timeInForce, MaxPriceLevels maxPriceLevels, LotType lotType) {
		if (ordType == null) {
			return null;
		}
		
		if (ordType == OrderType.LIMIT) {
			return LIMIT;
		}
		
		return null;
	}
	
	// true for limit orders, which require a price
	public boolean isOrderPriceHasToBeSpecified() {
		return this == LIMIT;
	}
}
