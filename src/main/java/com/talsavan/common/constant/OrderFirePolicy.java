/*
 * Encodes an order fire policy as Y, N or I, with a code lookup and two predicates on the policy.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum OrderFirePolicy {
	YES("Y"),
	NO("N"),
	IMMEDIATE_YES("I");
	
	private static Map<String, OrderFirePolicy> ORDER_FIRE_POLICY_MAP = new HashMap<String, OrderFirePolicy>();
	static {
        for (OrderFirePolicy policy : OrderFirePolicy.values()) {
        	ORDER_FIRE_POLICY_MAP.put(policy.getValue(), policy);
        }
    }
	
	public static OrderFirePolicy fromValue(String keyValue) {
        return keyValue == null ? null : ORDER_FIRE_POLICY_MAP.get(keyValue);
	}
	
	private String value;
	private OrderFirePolicy(String value) {
		this.value = value;
	}
	
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	
	/**
	 * True for YES and IMMEDIATE_YES, false for NO.
	 */
	public boolean canAcceptWhenNewOrder() {
		return (this == OrderFirePolicy.YES || this == OrderFirePolicy.IMMEDIATE_YES);
	}
	
	/**
	 * Differs from canAcceptWhenNewOrder only for IMMEDIATE_YES, which fails here; only YES
	 * returns true.
	 */
	public boolean canFireWhenOrderWatch() {
		return (this == OrderFirePolicy.YES);
	}
}
