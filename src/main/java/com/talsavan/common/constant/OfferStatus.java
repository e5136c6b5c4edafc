/*
 * Holds the states of an offer as one-letter codes. A map filled from values() at class load turns
 * a code back into its constant, and keys() returns all codes.
 */
package com.talsavan.common.constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum OfferStatus {
	PENDING("P"),
	COLLECTED("C"),
	ALLOCATED("A"),
	SETTLED("S"),
	INACTIVE("I");
	
	
	private static Map<String, OfferStatus> OFFER_STATUS_MAP = new HashMap<String, OfferStatus>();
	static {
        for (OfferStatus statusType : OfferStatus.values()) {
        	OFFER_STATUS_MAP.put(statusType.getValue(), statusType);
        }
    }
	
	public static OfferStatus fromValue(String keyValue) {
        // Null or an unknown letter gives null.
        return keyValue == null ? null : OFFER_STATUS_MAP.get(keyValue);
	}
	
	/**
	 * Returns a fresh list in declaration order, ["P", "C", "A", "S", "I"], so changes to it do
	 * not touch the enum.
	 */
	public static List<String> keys() {
		List<String> keyList = new ArrayList<String>();
		for(OfferStatus status : OfferStatus.values()) {
			keyList.add(status.getValue());
		}
        return keyList;
	}

	private String value;
	private OfferStatus(String value) {
		this.value = value;
	}
	
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
}
