/*
 * Models HNX order-type codes, maps a generic order type and time in force to one of them, and
 * reverse-maps the exchange code string.
 */
package com.talsavan.order.constant.order;

import com.talsavan.common.constant.OrderType;

import java.util.HashMap;
import java.util.Map;

public enum ExchangeOrderTypeHNX {
	LIMIT_ORDER("LO"),
	AT_THE_CLOSE("ATC"),
	FILL_OR_KILL("MOK"),
	FILL_AND_KILL("MAK"),
	MARKET_TO_LIMIT("MTL"),
	PUT_THROUGH("PT"),
	ODD_LOT("ODD");
	
	private String value;
	
	private static Map<String, ExchangeOrderTypeHNX> ORDER_TYPE_HNX = new HashMap<String, ExchangeOrderTypeHNX>(); 
	static {
		ExchangeOrderTypeHNX[] orderTypeHNX = ExchangeOrderTypeHNX.values();
		for(ExchangeOrderTypeHNX ot : orderTypeHNX) {
			ORDER_TYPE_HNX.put(ot.getValue(), ot);
		}
	}
	public static ExchangeOrderTypeHNX fromValue(String value) {
		if (value == null) {
			return null;
		}
		
		return ORDER_TYPE_HNX.get(value);
	}
	
	private ExchangeOrderTypeHNX(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
	
	public void setValue(String value) {
		this.value = value;
	}
	
	/**
	 * A null order type returns null first. After that an odd lot always returns ODD_LOT, whatever
	 * the order type.
	 */
	public static ExchangeOrderTypeHNX fromOrderType(OrderType ordType, TimeInForce timeInForce, MaxPriceLevels maxPriceLevels, LotType lotType) {
		if (ordType == null) {
			return null;
		}
		
		if (lotType == LotType.ODD_LOT) {
			return ODD_LOT;
		}
		
		if (ordType == OrderType.LIMIT) {
			return LIMIT_ORDER;
		} else if (ordType == OrderType.MARKET) {
			if (timeInForce == TimeInForce.AT_THE_CLOSE) {
				return AT_THE_CLOSE;
			} else if (timeInForce == TimeInForce.IMMEDIATE_OR_CANCEL) {
				return FILL_AND_KILL;
			} else if (timeInForce == TimeInForce.FILL_OR_KILL) {
				return FILL_OR_KILL;
			}
		} else if (ordType == OrderType.MARKET_TO_LIMIT) {
			return MARKET_TO_LIMIT;
		} else if (ordType == OrderType.MANUAL_TRADE) {
			// A manual trade is sent to HNX as a put-through.
			return PUT_THROUGH;
		}
		
		return null;
	}
	
	/**
	 * Only limit, put-through and odd-lot orders carry a price; the market-style types return
	 * false.
	 */
	public boolean isOrderPriceHasToBeSpecified() {
		switch (this) {
		case LIMIT_ORDER:
		case PUT_THROUGH:
		case ODD_LOT:
			return true;
		default:
			return false;
		}
	}
}
