/*
 * Codes the states of a client's offer application as single letters. A static map built at class
 * load resolves a letter back to its constant, and keys() lists every code.
 */
package com.talsavan.common.constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum OfferClientApplicationStatus {
	CANCELLED("C"),
	REJECTED("J"),
	
	RESERVED("R"),
	COLLECTED("L"),
	ALLOCATED("A"),
	SETTLED("S");
	
	private static Map<String, OfferClientApplicationStatus> OFFER_CLIENT_APPLICATION_STATUS_MAP = new HashMap<String, OfferClientApplicationStatus>();
	static {
        for (OfferClientApplicationStatus statusType : OfferClientApplicationStatus.values()) {
        	OFFER_CLIENT_APPLICATION_STATUS_MAP.put(statusType.getValue(), statusType);
        }
    }
	
	
	/**
	 * Null, or any letter outside the six codes, gives null. Matching is case-sensitive, so "c"
	 * does not match CANCELLED.
	 */
	public static OfferClientApplicationStatus fromValue(String keyValue) {
        return keyValue == null ? null : OFFER_CLIENT_APPLICATION_STATUS_MAP.get(keyValue);
	}
	
	/**
	 * Builds a new list on each call, in declaration order, giving ["C", "J", "R", "L", "A", "S"];
	 * callers may modify it without affecting the enum.
	 */
	public static List<String> keys() {
		List<String> keyList = new ArrayList<String>();
		for(OfferClientApplicationStatus status : OfferClientApplicationStatus.values()) {
			keyList.add(status.getValue());
		}
        return keyList;
	}

	private String value;
	private OfferClientApplicationStatus(String value) {
		this.value = value;
	}
	
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
}
