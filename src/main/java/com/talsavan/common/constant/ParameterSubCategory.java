/*
 * Defines three parameter sub-categories, each carrying a string code identical to its constant
 * name. A static map keyed by that code is filled once during class initialisation, so fromValue
 * resolves a code with one map lookup.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum ParameterSubCategory {
	OCG_PARAM("OCG_PARAM"),
	BOS_PARAM("BOS_PARAM"),
	NS_PARAM("NS_PARAM");
	
	private static Map<String, ParameterSubCategory> PARAMETER_SUB_CATEGORY_MAP = new HashMap<String, ParameterSubCategory>();
	
	static{
		for(ParameterSubCategory category : ParameterSubCategory.values())
			PARAMETER_SUB_CATEGORY_MAP.put(category.getValue(), category);
	}
	
	/**
	 * The lookup is exact and case-sensitive. Null, or an unknown code such as "ocg_param",
	 * returns null rather than throwing.
	 */
	public static ParameterSubCategory fromValue(String value) {
		if (value == null ) return null;

		return PARAMETER_SUB_CATEGORY_MAP.get(value);
	}

	private String value;

	private ParameterSubCategory(String value) {
		this.value = value;
	}

	public String getValue() {
		return this.value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
