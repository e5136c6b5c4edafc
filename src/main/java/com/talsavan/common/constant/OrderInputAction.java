/*
 * Names the three actions for an order input (new, replace and cancel) and derives one from an
 * OrderInputType or an OrderStatus. A REPLACE_ORDER input becomes CANCEL_ORDER when the prices
 * match and orderWatchQty is below orderQty; otherwise it stays REPLACE_ORDER. The five-argument
 * fromOrderInputType tests this inline, and isReduceQty computes the same test for the
 * two-argument form. Any input type or status without a rule yields null.
 */
package com.talsavan.common.constant;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public enum OrderInputAction {
	NEW_ORDER("NEW"),
	REPLACE_ORDER("REP"),
	CANCEL_ORDER("CAN");
	
	private static Map<String, OrderInputAction> ORDER_INPUT_ACTION_MAP = new HashMap<String, OrderInputAction>();
	static {
        for (OrderInputAction type : OrderInputAction.values()) {
        	ORDER_INPUT_ACTION_MAP.put(type.getValue(), type);
        }
    }
	

	private String value;
	private OrderInputAction(String value) {
		this.value = value;
	}

	public static OrderInputAction fromValue(String keyValue) { 
		if (keyValue == null) return null;
		return ORDER_INPUT_ACTION_MAP.get(keyValue);
	}
	
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Prices are compared with compareTo, so 10.0 and 10.00 count as equal. With equal prices and
	 * orderQty 500: orderWatchQty 300 gives CANCEL_ORDER, while orderWatchQty 600 or 500 gives
	 * REPLACE_ORDER.
	 */
	public static OrderInputAction fromOrderInputType(OrderInputType orderInputType, BigDecimal orderPrice, BigDecimal orderWatchPrice, long orderQty, long orderWatchQty) { 
		if (orderInputType == null) return null;
		if (orderInputType == OrderInputType.NEW_ORDER) return NEW_ORDER;
		if (orderInputType == OrderInputType.CANCEL_ORDER) return CANCEL_ORDER;
		if (orderInputType == OrderInputType.REPLACE_ORDER) {
			// Two null prices count as matching, so quantity alone decides.
			if (orderPrice==null && orderWatchPrice==null) {
				if (orderWatchQty < orderQty) 
					return CANCEL_ORDER;
				else 
					return REPLACE_ORDER;
			} else if (orderPrice==null || orderWatchPrice==null) {
				// One null price against a non-null one counts as a price change, so the result
				// stays a replace.
				return REPLACE_ORDER;
			} else {
				if (orderPrice.compareTo(orderWatchPrice) != 0) {
					return REPLACE_ORDER;
				} else {
					if (orderWatchQty < orderQty) 
						return CANCEL_ORDER;
					else 
						return REPLACE_ORDER;
				}
			}
		}
		// MASS_CANCEL and TRADE_CAPTURE have no mapping and return null.
		return null;
	}
	
	/**
	 * True only when the prices match (both null, or equal by compareTo) and orderWatchQty is
	 * below orderQty. Passing the result to fromOrderInputType(type, boolean) gives the same
	 * action as the five-argument form.
	 */
	public static boolean isReduceQty(BigDecimal orderPrice, BigDecimal orderWatchPrice, long orderQty, long orderWatchQty) {
		if (orderPrice==null && orderWatchPrice==null) {
			if (orderWatchQty < orderQty) 
				return true;
			else 
				return false;
		} else if (orderPrice==null || orderWatchPrice==null) {
			return false;
		} else {
			if (orderPrice.compareTo(orderWatchPrice) != 0) {
				return false;
			} else {
				if (orderWatchQty < orderQty) 
					return true;
				else 
					return false;
			}
		}	
	}
	
	public static OrderInputAction fromOrderInputType(OrderInputType orderInputType, boolean isReduceQty) { 
		if (orderInputType == null) return null;
		if (orderInputType == OrderInputType.NEW_ORDER) return NEW_ORDER;
		if (orderInputType == OrderInputType.CANCEL_ORDER) return CANCEL_ORDER;
		if (orderInputType == OrderInputType.REPLACE_ORDER) {
			if (isReduceQty)
				return CANCEL_ORDER;
			else
				return REPLACE_ORDER;
		}
		return null;
	}
	
	/**
	 * WAITING_NEW, WAITING_REPLACE and WAITING_CANCEL map to their actions. Any other status, or
	 * null, fails every == test and gives null.
	 */
	public static OrderInputAction fromOrderStatus(OrderStatus orderStatus) {
		if (orderStatus == OrderStatus.WAITING_NEW)
			return NEW_ORDER;
		if (orderStatus == OrderStatus.WAITING_REPLACE)
			return REPLACE_ORDER;
		if (orderStatus == OrderStatus.WAITING_CANCEL)
			return CANCEL_ORDER;
		return null;
	}	
}
