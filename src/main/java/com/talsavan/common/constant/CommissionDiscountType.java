/*
 * Distinguishes a fixed-amount commission discount (0) from a rate-based one (1) and maps codes
 * back to constants through a static table.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * DISCOUNT折扣类型
 */
public enum CommissionDiscountType {

	FIX(0), // 固定值
	RATE(1); // 率

	private static Map<Integer, CommissionDiscountType> COMMISSION_DISCOUNT_TYPE = new HashMap<>();

	static {
		for (CommissionDiscountType commissionDiscountType : CommissionDiscountType.values()) {
			COMMISSION_DISCOUNT_TYPE.put(commissionDiscountType.getValue(), commissionDiscountType);
		}
	}

	// 无法解析的字符串按 FIX(0) 处理
	public static CommissionDiscountType fromValue(String value) {
		if (value == null) return null;
		// Only a successful parse replaces this default. "1" gives RATE, while other numbers such
		// as "2" or "-1" miss the table and return null.
		int intVal = 0;
		try {
			intVal = Integer.parseInt(value);
		} catch (Exception e) {}
		return COMMISSION_DISCOUNT_TYPE.get(intVal);
	}

	public static CommissionDiscountType fromValue(int value) {
		return COMMISSION_DISCOUNT_TYPE.get(value);
	}

	private int value;

	CommissionDiscountType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}
}
