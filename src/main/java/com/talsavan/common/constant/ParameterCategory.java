/*
 * Groups parameters by category, with each code spelled as the constant name. A map filled from
 * values() at class load resolves a code to its category.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum ParameterCategory
{
	ORDER_MANAGEMENT("ORDER_MANAGEMENT"),
	BACK_OFFICE("BACK_OFFICE"),
	NOTIFICATION_SERVER("NOTIFICATION_SERVER");
	
	private static Map<String, ParameterCategory> PARAMETER_CATEGORY_MAP = new HashMap<String, ParameterCategory>();
	static {
        for (ParameterCategory category : ParameterCategory.values()) {
        	PARAMETER_CATEGORY_MAP.put(category.getValue(), category );
        }
    }
	
	public static ParameterCategory fromValue(String value) {
        // Returns null for null or an unrecognised code, instead of throwing as valueOf would.
        return value == null ? null : PARAMETER_CATEGORY_MAP.get(value);
	}
	
	private String value;
	private ParameterCategory(String value) {
		this.value = value;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}

}
