/*
 * Records whether a report has been delivered as code 0 or 1. A static map filled at class
 * initialisation converts a stored int back to its constant.
 */
package com.talsavan.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum ReportDeliveryStatus {
	
	NOT_YET_DELIVERED(0),
	DELIVERED(1);

	private ReportDeliveryStatus(int value) { 
		this.value = value; 
	} 
	
	private static Map<Integer, ReportDeliveryStatus> REPORT_DELIVERY_STATUS_MAP = new HashMap<Integer, ReportDeliveryStatus>();
	
	static{
		for(ReportDeliveryStatus status : ReportDeliveryStatus.values())
			REPORT_DELIVERY_STATUS_MAP.put(status.getValue(), status);
	}
	
	/**
	 * Codes other than 0 and 1 return null.
	 */
	public static ReportDeliveryStatus fromValue(int value) {
		return REPORT_DELIVERY_STATUS_MAP.get(value);
	}

	private int value;

	public int getValue() { 
		return this.value;
	}
	
	public void setValue(int value) { 
		this.value = value;
	} 

}
