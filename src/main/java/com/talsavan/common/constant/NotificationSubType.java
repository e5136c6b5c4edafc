/*
 * Lists notification sub-types, each with a short code, and resolves a code back to its constant
 * through a map filled from values() at class load. Null or an unmatched code gives null. Several
 * codes, such as "NEWD", "FILL" and "CAND", are the same strings OrderStatus uses for its states.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum NotificationSubType
{
	/**
	 * Codes must stay unique across all constants. A duplicate would make the later constant
	 * overwrite the earlier one in the map, and fromValue would never return the first.
	 */
	NEW("NEWD"),
	PARTIALLY_FILLED("PFIL"),
	FILLED("FILL"),
	REJECTED("REJT"),
	REPLACED("REPD"),
	CANCELED("CAND"),
	EXPIRED("EXPD"),
	PENDING_NEW("PNEW"),
	UP("U"),
	DOWN("D"),
	SELECTION("S"),
	VOTING("V"),
	BOOK_OPEN("BO"),
	BOOK_CLOSE("BC"),
	CASH_DEPOSIT("CD"),
	CASH_WITHDRAWAL("CW"),
	SHARES_DEPOSIT("SD"),
	SHARES_WITHDRAWAL("SW"),
	MARGIN_CALL_WARNING("WARNING"),
	MARGIN_CALL_FATAL("FATAL"),
	CLIENT_LOGIN("CL"),
	CLIENT_RESET_PASSWORD("CRP"),
	CLIENT_INFORMATION_UPDATED("CIU"),
	CLIENT_ACCOUNT_LOCKED("CAL");
	
	private static Map<String, NotificationSubType> NOTIFICATION_SUB_TYPE_MAP = new HashMap<String, NotificationSubType>();
	static {
        for (NotificationSubType statusType : NotificationSubType.values()) {
        	NOTIFICATION_SUB_TYPE_MAP.put(statusType.getValue(), statusType ); 
        }
    }
	
	public static NotificationSubType fromValue(String keyValue) {
        return keyValue == null ? null : NOTIFICATION_SUB_TYPE_MAP.get(keyValue);
	}
	
	private String value;
	private NotificationSubType(String value) {
		this.value = value;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
}
