/*
 * Languages with lowercase codes; Gson writes the lowercase name and also reads the uppercase one.
 */
package com.ralnotec.appsservicemodel.data;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public enum Language {
	@SerializedName(value = "en", alternate = "EN")
	EN("en"),	
	@SerializedName(value = "cn", alternate = "CN")
	CN("cn"),	
	@SerializedName(value = "hk", alternate = "HK")
	HK("hk"),	
	@SerializedName(value = "vi", alternate = "VI")
	VI("vi");
	
	/**
	 * Filled once at class load from each constant's code, so fromValue matches lowercase codes
	 * exactly and returns null for any other text, including "EN" or null.
	 */
	private static final Map<String, Language> LANGUAGE = new HashMap<>();
	static {
		for (Language language: values())
			LANGUAGE.put(language.getValue(), language);
	}
	public static final Language fromValue(String value) {
        return LANGUAGE.get(value);
    }
	
	private String value;

	private Language(String value) {
		setValue(value);
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
	
	
	
}
