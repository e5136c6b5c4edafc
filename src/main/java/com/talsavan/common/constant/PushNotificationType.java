/*
 * Distinguishes normal from third-party push notifications by integer code. Lookups by int or by
 * numeric string share one static map filled at class load. The code is read-only here, with a
 * getter but no setter.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum PushNotificationType {

	NORMAL(0),
	THIRD_PARTY(1);
	
	private PushNotificationType(int value) { 
		this.value = value; 
	} 
	
	private static Map<Integer, PushNotificationType> PUSH_NOTIFICATION_TYPE_MAP = new HashMap<Integer, PushNotificationType>();
	
	static{
		for(PushNotificationType type : PushNotificationType.values())
			PUSH_NOTIFICATION_TYPE_MAP.put(new Integer(type.getValue()), type);
	}
	
	public static PushNotificationType fromValue(int value) {
		return PUSH_NOTIFICATION_TYPE_MAP.get(value);
	}

	/**
	 * -1 stays in place if parsing throws, and the method then returns null. "1" resolves to
	 * THIRD_PARTY. "2" parses but is not a code, so it returns null.
	 */
	public static PushNotificationType fromValue(String value) {
		if (value == null ) return null;
		
		int intValue = -1;
		
		try {
			
			intValue = Integer.parseInt(value);
		}
		catch ( Exception e ) {
			
		}
		
		if ( intValue == -1 ) return null;
		
		return fromValue(intValue);
	}
	
	
	private int value;

	public int getValue() { 
		return this.value;
	}
}
