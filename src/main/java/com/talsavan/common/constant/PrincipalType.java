/*
 * Pairs each principal type with an integer code, 0 or 1. Resolution works only from an int,
 * through a static map filled during class initialisation.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum PrincipalType {
    CURRENT(0),
    CURRENT_PLUS_ACCRUED_INTEREST(1);
	
	private PrincipalType(int value) { 
		this.value = value; 
	} 
	
	private static Map<Integer, PrincipalType> PRINCIPAL_TYPE_MAP = new HashMap<Integer, PrincipalType>();
	
	static{
		for(PrincipalType type : PrincipalType.values())
			PRINCIPAL_TYPE_MAP.put(type.getValue(), type);
	}
	
	/**
	 * Any int other than 0 or 1 finds no entry and returns null.
	 */
	public static PrincipalType fromValue(int value) {
		return PRINCIPAL_TYPE_MAP.get(value);
	}

	private int value;

	public int getValue() { 
		return this.value;
	}
	
	public void setValue(int value) { 
		this.value = value;
	} 
	   
}
