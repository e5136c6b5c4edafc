/*
 * Models the lifecycle states of a cash or shares request as one-letter codes, which are resolved
 * back to constants through a map filled when the enum loads.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum CashSharesRequestStatus {

	PENDING("P"), // 待处理
	CONFIRMED("F"),  // 已确认
	CREDITED("C"),  // 已入账
	SETTLED("S"), // 已交收
	CANCELLED("N"),  // 已取消
	REJECTED("R");   // 已删除(被拒绝)

	private static Map<String, CashSharesRequestStatus> CASH_SHARES_REQUEST_MAP = new HashMap<>();

	static {
		for (CashSharesRequestStatus resultItem : CashSharesRequestStatus
				.values()) {
			CASH_SHARES_REQUEST_MAP.put(resultItem.getValue(), resultItem);
		}
	}

	private String value;

	CashSharesRequestStatus(String value) {
		this.value = value;
	}

	public static CashSharesRequestStatus fromValue(String value) {
		// The null check returns early. Other strings go to an exact-match lookup, so "F" gives
		// CONFIRMED and "N" gives CANCELLED, while unknown letters give null.
		if (value == null) {
			return null;
		}
		return CASH_SHARES_REQUEST_MAP.get(value);
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
