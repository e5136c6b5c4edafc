/*
 * Maps the integer codes 0 and 1 to INVALID and VALID through a lookup table that is filled once
 * when the enum class loads.
 */
package com.talsavan.dropcopy.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * 数据状态
 * 
 * 0-无效数据，1-有效数据
 * 
 *
 */
public enum DataStatus {

	INVALID(0), VALID(1);

	private static Map<Integer, DataStatus> DATA_STATUS_MAP = new HashMap<Integer, DataStatus>();

	static {
		for (DataStatus status : DataStatus.values()) {
			DATA_STATUS_MAP.put(status.getValue(), status);
		}
	}

	private int value;

	private DataStatus(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	/**
	 * Returns null for any code other than 0 or 1, for example 2.
	 */
	public static DataStatus fromValue(int value) {
		return DATA_STATUS_MAP.get(value);
	}
}
