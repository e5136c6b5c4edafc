/*
 * Models request actions as single-letter codes; CONFIRM uses "F" because "C" belongs to CREATE. A
 * static map and keys() are both built from values() in declaration order.
 */
package com.talsavan.common.constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum RequestAction {
    CREATE("C"),
    AMEND("A"),
    DELETE("D"),
    CONFIRM("F");

	private RequestAction(String value) { 
		this.value = value; 
	} 
	
	private static Map<String, RequestAction> REQUEST_ACTION_MAP = new HashMap<String, RequestAction>();
	
	static{
		for(RequestAction action : RequestAction.values())
			REQUEST_ACTION_MAP.put(action.getValue(), action);
	}
	
	/**
	 * Null or an unknown letter returns null.
	 */
	public static RequestAction fromValue(String value) {
		if (value == null ) return null;

		return REQUEST_ACTION_MAP.get(value);
	}
	
	/**
	 * Returns a fresh list on each call, in the order C, A, D, F.
	 */
	public static List<String> keys() {
		List<String> list = new ArrayList<String>();
		
		for(RequestAction status : RequestAction.values())
			list.add(status.getValue());
		
		return list;
	}

	private String value;

	public String getValue() { 
		return this.value;
	}
	
	public void setValue(String value) { 
		this.value = value;
	} 
	   
}
