/*
 * Maps integer record-type codes to enum constants, 0 to EXECUTION_REPORT and 1 to
 * TRADE_CAPTURE_REPORT, using a table built once at class load.
 */
package com.talsavan.dropcopy.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * 记录类型
 * 
 * 0-EXECUTION_REPORT; 1-TRADE_CAPTURE_REPORT
 * 
 *
 */
public enum RecordType {

	EXECUTION_REPORT(0), TRADE_CAPTURE_REPORT(1);

	private static Map<Integer, RecordType> RECORD_TYPE_MAP = new HashMap<Integer, RecordType>();

	static {
		for (RecordType type : RecordType.values()) {
			RECORD_TYPE_MAP.put(type.getValue(), type);
		}
	}

	private int value;

	private RecordType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	/**
	 * Returns null for an unknown code, for example 2.
	 */
	public static RecordType fromValue(int value) {
		return RECORD_TYPE_MAP.get(value);
	}
}
