/*
 * Maps single-letter payment instruction codes to enum constants. The static block copies each
 * constant into the map keyed by getValue(), and fromValue reads that map.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum PaymentInstructionType {
    FOP("F"), 
    DVP("D"),
    RDP("R");
	
	private PaymentInstructionType(String value) { 
		this.value = value; 
	} 
	
	/**
	 * The map must be declared before the static block that fills it, because static initialisers
	 * run in text order once the constants exist.
	 */
	private static Map<String, PaymentInstructionType> PAYMENT_INSTRUCTION_MAP = new HashMap<String, PaymentInstructionType>();
	
	static{
		for(PaymentInstructionType type : PaymentInstructionType.values())
			PAYMENT_INSTRUCTION_MAP.put(type.getValue(), type);
	}
	
	/**
	 * Null returns null at once. Any unmatched code, such as "f" or "X", also returns null.
	 */
	public static PaymentInstructionType fromValue(String value) {
		if (value == null ) return null;
		
		return PAYMENT_INSTRUCTION_MAP.get(value);
	}

	private String value;

	public String getValue() { 
		return this.value;
	}
	
	public void setValue(String value) { 
		this.value = value;
	} 
	   
}
