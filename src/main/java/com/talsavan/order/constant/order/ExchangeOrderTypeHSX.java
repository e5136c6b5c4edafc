/*
 * Models HSX order-type codes, derives one from a generic order type and time in force, and
 * resolves an exchange code string back to a constant.
 */
package com.talsavan.order.constant.order;

import com.talsavan.common.constant.OrderType;

import java.util.HashMap;
import java.util.Map;

public enum ExchangeOrderTypeHSX {
	LIMIT("LO"),
	AT_THE_OPEN("ATO"),
	AT_THE_CLOSE("ATC"),
	MARKET_PRICE("MP"),
	PUT_THROUGH("PT");
	
	private String value;
	
	private static Map<String, ExchangeOrderTypeHSX> ORDER_TYPE_HSX = new HashMap<String, ExchangeOrderTypeHSX>(); 
	static {
		ExchangeOrderTypeHSX[] orderTypeHSX = ExchangeOrderTypeHSX.values();
		for(ExchangeOrderTypeHSX ot : orderTypeHSX) {
			ORDER_TYPE_HSX.put(ot.getValue(), ot);
		}
	}
	public static ExchangeOrderTypeHSX fromValue(String value) {
		if (value == null) {
			return null;
		}
		
		return ORDER_TYPE_HSX.get(value);
	}
	
	private ExchangeOrderTypeHSX(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
	
	public void setValue(String value) {
		this.value = value;
	}
	
	/**
	 * This mapping has no odd-lot rule; the result depends only on the order type and, for market
	 * orders, the time in force. Unmatched combinations return null.
	 */
	public static ExchangeOrderTypeHSX fromOrderType(OrderType ordType, TimeInForce timeInForce, MaxPriceLevels maxPriceLevels, LotType lotType) {
		if (ordType == null) {
			return null;
		}
		
		if (ordType == OrderType.LIMIT) {
			return LIMIT;
		} else if (ordType == OrderType.MARKET) {
			// Market orders map only for at-the-opening or at-the-close time in force; any other
			// value falls through to null.
			if (timeInForce == TimeInForce.AT_THE_OPENING) {
				return AT_THE_OPEN;
			} else if (timeInForce == TimeInForce.AT_THE_CLOSE) {
				return AT_THE_CLOSE;
			}
		} else if (ordType == OrderType.MARKET_TO_LIMIT) {
			return MARKET_PRICE;
		} else if (ordType == OrderType.MANUAL_TRADE) {
			return PUT_THROUGH;
		}
		
		return null;
	}
	
	/**
	 * True only for LIMIT and PUT_THROUGH; the ATO, ATC and MP types are sent without a price.
	 */
	public boolean isOrderPriceHasToBeSpecified() {
		switch (this) {
		case LIMIT:
		case PUT_THROUGH:
			return true;
		default:
			return false;
		}
	}
}
