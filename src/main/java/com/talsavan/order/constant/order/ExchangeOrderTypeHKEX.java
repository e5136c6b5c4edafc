/*
 * Models HKEX order-type codes and derives the exchange code from a generic order type plus time
 * in force, price-level limit and lot type. fromValue reverse-maps a three-letter code, and
 * isOrderPriceHasToBeSpecified tells whether the chosen type needs a price.
 */
package com.talsavan.order.constant.order;

import com.talsavan.common.constant.OrderType;

import java.util.HashMap;
import java.util.Map;

public enum ExchangeOrderTypeHKEX {
	AT_AUCTION_LIMIT("ALO"),
	AT_AUCTION("AAO"),
	LIMIT("LTO"),
	ENHANCED_LIMIT("ELO"),
	SPECIAL_ENHANCED_LIMIT("SLO"),
	MARKET("MKT"),
	GOOD_TILL_DATE("GTD"),
	MANUAL_TRADE("MAN"),
	ODD_LOT("ODD");
	
	private String value;
	
	private static Map<String, ExchangeOrderTypeHKEX> ORDER_TYPE_HKEX = new HashMap<String, ExchangeOrderTypeHKEX>(); 
	static {
		ExchangeOrderTypeHKEX[] orderTypeHKEX = ExchangeOrderTypeHKEX.values();
		for(ExchangeOrderTypeHKEX ot : orderTypeHKEX) {
			ORDER_TYPE_HKEX.put(ot.getValue(), ot);
		}
	}
	public static ExchangeOrderTypeHKEX fromValue(String value) {
		if (value == null) {
			return null;
		}
		
		return ORDER_TYPE_HKEX.get(value);
	}
	
	private ExchangeOrderTypeHKEX(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
	
	public void setValue(String value) {
		this.value = value;
	}
	
	/**
	 * Checks run in a fixed order, so earlier rules win. A null order type gives null, and after
	 * that an odd lot always gives ODD_LOT. Only then do the order type and time in force matter.
	 */
	public static ExchangeOrderTypeHKEX fromOrderType(OrderType ordType, TimeInForce timeInForce, MaxPriceLevels maxPriceLevels, LotType lotType) {
		if (ordType == null) {
			return null;
		}
		
		// Placed before the order-type branches, so even a market order on an odd lot becomes
		// ODD_LOT.
		if (lotType == LotType.ODD_LOT) {
			return ODD_LOT;
		}
		
		// Time in force is tested before price levels. A limit order with any other time in force
		// gets LIMIT only when maxPriceLevels is ONE; any other value, including null, gives
		// ENHANCED_LIMIT.
		if (ordType == OrderType.LIMIT) {
			if (timeInForce == TimeInForce.GOOD_TIL_DATE) {
				return GOOD_TILL_DATE;
			} else if (timeInForce == TimeInForce.GOOD_FOR_AUCTION) {
				return AT_AUCTION_LIMIT;
			} else if (timeInForce == TimeInForce.IMMEDIATE_OR_CANCEL) {
				return SPECIAL_ENHANCED_LIMIT;
			} else if (timeInForce == TimeInForce.AT_CROSSING) {
				return AT_AUCTION_LIMIT;
			} else if (maxPriceLevels == MaxPriceLevels.ONE) {
				return LIMIT;
			} else {
				return ENHANCED_LIMIT;
			}
		} else if (ordType == OrderType.MARKET) {
			// Both AT_AUCTION_LIMIT and AT_AUCTION come from the AT_CROSSING time in force, split
			// by limit versus market.
			if (timeInForce == TimeInForce.AT_CROSSING) {
				return AT_AUCTION;
			} else {
				return MARKET;
			}
		} else if (ordType == OrderType.MANUAL_TRADE) {
			return MANUAL_TRADE;
		}
		// Order types with no HKEX counterpart here fall through to null.
		return null;
	}
	
	/**
	 * Only the two market-style types, MARKET and AT_AUCTION, may omit a price; every other type,
	 * ODD_LOT included, requires one.
	 */
	public boolean isOrderPriceHasToBeSpecified() {
		switch (this) {
		case MARKET:
		case AT_AUCTION:
			return false;
		default:
			return true;
		}
	}
}
