/*
 * Converts the one-letter company status codes "A" and "I" to constants and back through a map
 * built at class initialization.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum CompanyStatus {
	ACTIVE("A"), INACTIVE("I");
	
	private static Map<String, CompanyStatus> COMPANY_STATUS_MAP = new HashMap<>();

	private String value;
	
	static {
		CompanyStatus[] companyStatuses = CompanyStatus.values();
		for (CompanyStatus companyStatus : companyStatuses) {
			COMPANY_STATUS_MAP.put(companyStatus.getValue(), companyStatus);
		}
	}
	
	private CompanyStatus(String value) {
		this.value = value;
	}
	
	/**
	 * Returns null for null or any other code, including lowercase "a", since the lookup is
	 * case-sensitive.
	 */
	public static CompanyStatus fromValue(String value) {
		if (value == null) {
			return null;
		}
		return COMPANY_STATUS_MAP.get(value);
	}
	
	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
