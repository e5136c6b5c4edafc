/*
 * Maps short form codes to constants and, for some codes, to a message class loaded by name. A
 * static map built once at class initialization backs fromValue, while getAccountOpeningFormClass
 * picks a class name from the code and loads it reflectively, yielding null when no class applies
 * or loading fails.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum CompanyAccountOpeningForm {
	RALNOTEC_SECURITIES_LIMITED("ASL"), 
	GOOD_LUCK_SECURITIES_LIMITED("GLS"), 
	MAGUSTA_SECURITIES_LIMITED("MSL"), 
	RUIBANG_SECURITIES_LIMITED("RSL"), 
	SP_SECURITIES_LIMITED("CSS"); ;

	private String value;
	
	/**
	 * Keyed by code and filled in the static block below, because enum constants are built before
	 * static fields are set, so a constructor cannot register its own constant here.
	 */
	private static Map<String, CompanyAccountOpeningForm> COMPANY_ACCOUNT_OPENING_FORM = new HashMap<>();
	
	static {
		CompanyAccountOpeningForm[] forms = CompanyAccountOpeningForm.values();
		for (CompanyAccountOpeningForm form : forms) {
			COMPANY_ACCOUNT_OPENING_FORM.put(form.getValue(), form);
		}
	}
	
	private CompanyAccountOpeningForm(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Matching is exact and case-sensitive; an unknown code or null gives null.
	 */
	public static CompanyAccountOpeningForm fromValue(String value) {
		if (value == null) {
			return null;
		}
		return COMPANY_ACCOUNT_OPENING_FORM.get(value);
	}

	/**
	 * For example SP_SECURITIES_LIMITED, code "CSS", matches no branch and returns null without
	 * loading any class.
	 */
	public Class getAccountOpeningFormClass() {
		if (value == null) {
			return null;
		}
		String className = "";
		if (value.equals("ASL") || value.equals("HEE")) {
			className = "com.ralnotec.bos2.message.company.AslCustomAccountOpeningFormMessage";
		} else if (value.equals("GLS")) {
			className = "com.ralnotec.bos2.message.company.GlsCustomAccountOpeningFormMessage";
		} else if (value.equals("MSL")) {
			className = "com.ralnotec.bos2.message.company.MslCustomAccountOpeningFormMessage";
		} else if (value.equals("RSL")) {
			className = "com.ralnotec.bos2.message.company.RslCustomAccountOpeningFormMessage";
		} else {
			className = null;
		}
		if (className == null) {
			return null;
		}
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}
}
