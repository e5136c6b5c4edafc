/*
 * Maps approval requirement codes N, Y and C to constants and can list those codes, both taken
 * from the declared constants.
 */
package com.talsavan.common.constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum ApprovalRequiredLevel {

	NOT_REQUIRED("N"),
	REQUIRED("Y"),
	CONDITIONAL_REQUIRED("C");

	ApprovalRequiredLevel(String value) {
		this.value = value;
	}

	private String value;

	private static Map<String, ApprovalRequiredLevel> APPROVAL_REQUIRED_LEVEL_MAP = new HashMap<String, ApprovalRequiredLevel>();
	static {
		ApprovalRequiredLevel[] approvalRequiredLevels = ApprovalRequiredLevel.values();
		for (ApprovalRequiredLevel level : approvalRequiredLevels) {
			APPROVAL_REQUIRED_LEVEL_MAP.put(level.getValue(), level);
		}
	}

	/**
	 * Exact match: "Y" gives REQUIRED and "C" gives CONDITIONAL_REQUIRED, while null or unknown
	 * codes give null.
	 */
	public static ApprovalRequiredLevel fromValue(String key) {
		if (key == null) {
			return null;
		} else {
			return APPROVAL_REQUIRED_LEVEL_MAP.get(key);
		}
	}

	/**
	 * Builds a new list on each call in declaration order, giving ["N", "Y", "C"], so changing it
	 * does not affect the enum.
	 */
	public static List<String> keys() {
		List<String> list = new ArrayList<String>();
		ApprovalRequiredLevel[] levels = ApprovalRequiredLevel.values();
		for (ApprovalRequiredLevel level : levels) {
			list.add(level.getValue());
		}
		return list;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
