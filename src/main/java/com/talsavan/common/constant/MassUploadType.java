/*
 * Names the kinds of mass upload, each with a code equal to its constant name, and resolves a code
 * back to its constant through a map filled at class load.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum MassUploadType {

	MANUAL_VOUCHER("MANUAL_VOUCHER"),
	OFFER_ALLOCATION("OFFER_ALLOCATION"),
	BROKER_TRADE("BROKER_TRADE"),
	CLIENT_TRADE("CLIENT_TRADE"),
    CASH_DEPOSIT("CASH_DEPOSIT"),
    CASH_WITHDRAW("CASH_WITHDRAW"),
    SHARES_DEPOSIT("SHARES_DEPOSIT"),
    SHARES_WITHDRAW("SHARES_WITHDRAW"),
    TRADE_LIMIT("TRADE_LIMIT"),
    PROXY_FORM_QUESTION("PROXY_FORM_QUESTION"),
    INSTRUMENT_DEPOT("INSTRUMENT_DEPOT"),
    INSTRUMENT_GROUP("INSTRUMENT_GROUP");
	
	private static Map<String, MassUploadType> MASS_UPLOAD_TYPE_MAP = new HashMap<String, MassUploadType>();
	static {
	    MassUploadType[] MASS_UPLOAD_TYPE_ARRAY = MassUploadType.values();
	    for(MassUploadType fileType : MASS_UPLOAD_TYPE_ARRAY) {
	    	MASS_UPLOAD_TYPE_MAP.put(fileType.getValue(), fileType);
	    }
	}

	/**
	 * Class initialization runs the static block before this method can execute, so the map is
	 * already filled. Null returns null, and codes match exactly, so "CASH_DEPOSIT" matches but
	 * "cash_deposit" does not.
	 */
	public static MassUploadType fromValue(String s) {
		if(s == null) return null;
		return MASS_UPLOAD_TYPE_MAP.get(s);
	}

	private String value;

	private MassUploadType(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}


}
