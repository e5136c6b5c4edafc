/*
 * Names the depot recalculation modes (by instrument account, by transaction, by day open, copy to
 * daily), keyed by short uppercase codes in a map built at class initialization.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum DepotRecalculationType {
	BY_INSTRUMENT_ACCOUNT("ACCOUNT"),
	BY_TRANSACTION("TRAN"),
	BY_DAY_OPEN("DAYOPEN"),
	COPY_TO_DAILY("COPYTODAILY"),
	;
	
	private String value;
	
	private static Map<String, DepotRecalculationType> DEPOT_RECALCULATION_TYPE_MAP = new HashMap<>();
	
	static {
		DepotRecalculationType[] depotRecalculationTypes = DepotRecalculationType.values();
		for (DepotRecalculationType depotRecalculationType : depotRecalculationTypes) {
			DEPOT_RECALCULATION_TYPE_MAP.put(depotRecalculationType.getValue(), depotRecalculationType);
		}
	}
	
	private DepotRecalculationType(String value) {
		this.value = value;
	}
	
	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * The code must match exactly, so "TRAN" gives BY_TRANSACTION while "TRANSACTION" or "tran"
	 * give null, as does null.
	 */
	public static DepotRecalculationType fromValue(String value) {
		if (value == null) {
			return null;
		}
		return DEPOT_RECALCULATION_TYPE_MAP.get(value);
	}

}
