/*
 * Maps enquiry outcomes to integer codes 0–2 and looks a code back up through a map built when the
 * enum loads.
 */
package com.talsavan.order.constant.order;

import java.util.HashMap;
import java.util.Map;

public enum EnquiryResponseCode {
	NO_ERROR(0),
	REQUEST_VALIDATION_ERROR(1),
	OTHER_ERROR(2);
	
	private int value;
	
	private static Map<Integer, EnquiryResponseCode> ENQUIRY_RESPONSE_CODE = new HashMap<Integer, EnquiryResponseCode>(); 
	static {
		EnquiryResponseCode[] enquiryResponseCode = EnquiryResponseCode.values();
		for(EnquiryResponseCode erc : enquiryResponseCode) {
			ENQUIRY_RESPONSE_CODE.put(erc.getValue(), erc);
		}
	}
	/**
	 * Any code outside 0–2, e.g. -1 or 3, returns null.
	 */
	public static EnquiryResponseCode fromValue(int value) {
		return ENQUIRY_RESPONSE_CODE.get(value);
	}
	
	private EnquiryResponseCode(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
	
	public void setValue(int value) {
		this.value = value;
	}
}
