/*
 * Represents redemption status as single-letter codes. A static map supports reverse lookup, and
 * keys() lists every code. Both are built from values(), so they follow the constants' declaration
 * order.
 */
package com.talsavan.common.constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum RedemptionStatus {
    NONE("N"),
    CANCELLED("C"),
    PENDING("P"),
    RESERVED("R"),
    SETTLED("S");

	private RedemptionStatus(String value) { 
		this.value = value; 
	} 
	
	private static Map<String, RedemptionStatus> REDEMPTION_STATUS_MAP = new HashMap<String, RedemptionStatus>();
	
	static{
		for(RedemptionStatus type : RedemptionStatus.values())
			REDEMPTION_STATUS_MAP.put(type.getValue(), type);
	}
	
	/**
	 * Null or an unknown letter returns null.
	 */
	public static RedemptionStatus fromValue(String value) {
		if (value == null ) return null;

		return REDEMPTION_STATUS_MAP.get(value);
	}

	private String value;
	
	/**
	 * Builds a new list on each call, in declaration order: N, C, P, R, S. Changing the returned
	 * list does not affect the enum.
	 */
	public static List<String> keys() {
		List<String> list = new ArrayList<String>();
		
		for(RedemptionStatus status : RedemptionStatus.values())
			list.add(status.getValue());
		
		return list;
	}

	public String getValue() { 
		return this.value;
	}
	
	public void setValue(String value) { 
		this.value = value;
	} 
	   
}
