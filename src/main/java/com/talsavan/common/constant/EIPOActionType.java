/*
 * Numbers the EIPO actions 1 to 3 and maps those numbers back to constants through a map built at
 * class initialization.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum EIPOActionType {
	GENERATE_CCASS_FILE(1),
	IMPORT_HS_BANK_SPREADSHEET_TEMPLATE_AND_EXPORT_SPREADSHEET_TO_HS(2),
	IMPORT_HS_BANK_SPREADSHEET_FROM_HS(3),
		
	;
	
	private int value;

	private static Map<Integer, EIPOActionType> EIPO_ACTION_TYPE_MAP = new HashMap<>();
	
	static {
		EIPOActionType[] actionTypes = EIPOActionType.values();
		for (EIPOActionType actionType : actionTypes) {
			EIPO_ACTION_TYPE_MAP.put(actionType.getValue(), actionType);
		}
	}

	private EIPOActionType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}
	
	/**
	 * Any number outside 1 to 3, including 0, returns null instead of throwing, so an unsupported
	 * action reaches the caller as null.
	 */
	public static EIPOActionType fromValue(int value) {
		EIPOActionType actionType = EIPO_ACTION_TYPE_MAP.get(value);
		return actionType;
	}
	
}
