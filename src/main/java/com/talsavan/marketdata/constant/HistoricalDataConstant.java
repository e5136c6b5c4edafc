/*
 * Holds the numeric codes for historical market data and four static tables that translate between
 * bar sizes in minutes, internal data-type codes (0–9), bar lengths in milliseconds and display
 * labels. The static block fills all four maps once, when the class loads, and the getters only
 * read them. getDataType and getDuration are inverses of each other. For example, getDataType(15)
 * gives 3 and getDuration(3) gives 15. Each getter returns -1 for an unknown key instead of
 * throwing.
 */
package com.talsavan.marketdata.constant;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class HistoricalDataConstant {
	public static final short UNIQUE_CODE = 0x01;
	public static final short FIELD = 0x02;
	public static final short FIELD_TYPE = 0x03;
	public static final short DECIMAL = 0x04;
	public static final short DATA_TYPE = 0x05;
	public static final short DATA = 0x06;
	public static final short STATUS = 0x07;
	public static final short PREVIOUS_CLOSE = 0x08;

	public static final int FIELD_TYPE_OHLC = 0;
	public static final int FIELD_TYPE_CLOSE = 1;
	public static final int FIELD_TYPE_ACCUMULATE = 2;
	public static final int FIELD_TYPE_OHLCVT = 3;

	public static final int DATA_TYPE_1MIN = 0;
	public static final int DATA_TYPE_2MIN = 1;
	public static final int DATA_TYPE_5MIN = 2;
	public static final int DATA_TYPE_15MIN = 3;
	public static final int DATA_TYPE_30MIN = 4;
	public static final int DATA_TYPE_HOURLY = 5;
	public static final int DATA_TYPE_DAILY = 6;
	public static final int DATA_TYPE_WEEKLY = 7;
	public static final int DATA_TYPE_MONTHLY = 8;
	public static final int DATA_TYPE_QUARTER_MONTHLY = 9;



	/**
	 * Keyed by data-type code; only the intraday codes 0–5 have an entry, so daily and longer
	 * types have no fixed interval here.
	 */
	private static Map<Integer, Long> dataTypeIntervalMap = new HashMap<Integer, Long>();
	private static Map<Integer, Integer> dataTypeMap = new HashMap<Integer, Integer>();
	private static Map<Integer, Integer> durationeMap = new HashMap<Integer, Integer>();
	private static Map<Integer, String> dataTypeDisplayMap = new LinkedHashMap<Integer, String>();

	static {
		// Values are milliseconds, e.g. 5-minute bars are 300*1000 = 300000 ms.
		dataTypeIntervalMap.put(DATA_TYPE_1MIN, 60*1000l);
		dataTypeIntervalMap.put(DATA_TYPE_2MIN, 120*1000l);
		dataTypeIntervalMap.put(DATA_TYPE_5MIN, 300*1000l);
		dataTypeIntervalMap.put(DATA_TYPE_15MIN, 900*1000l);
		dataTypeIntervalMap.put(DATA_TYPE_30MIN, 1800*1000l);
		dataTypeIntervalMap.put(DATA_TYPE_HOURLY, 3600*1000l);

		// Maps a bar length in minutes to its data-type code, e.g. 60 → 5 (hourly) and 1440 → 6
		// (daily).
		dataTypeMap.put(1, 0);
		dataTypeMap.put(2, 1);
		dataTypeMap.put(5, 2);
		dataTypeMap.put(15, 3);
		dataTypeMap.put(30, 4);
		dataTypeMap.put(60, 5);
		dataTypeMap.put(1440, 6);
		dataTypeMap.put(10080, 7);
		dataTypeMap.put(43200, 8);
		dataTypeMap.put(172800, 9);

		// Reverse of dataTypeMap: data-type code back to minutes; both tables must be kept in step
		// when a type is added.
		durationeMap.put(0,1);
		durationeMap.put(1,2);
		durationeMap.put(2,5);
		durationeMap.put(3,15);
		durationeMap.put(4,30);
		durationeMap.put(5,60);
		durationeMap.put(6,1440);
		durationeMap.put(7,10080);
		durationeMap.put(8,43200);
		durationeMap.put(9,172800);

		// A LinkedHashMap, so iterating yields the labels in this ascending order; keys are
		// minutes, not data-type codes.
		dataTypeDisplayMap.put(1, "1min");
		dataTypeDisplayMap.put(2, "2min");
		dataTypeDisplayMap.put(5, "5min");
		dataTypeDisplayMap.put(15, "15min");
		dataTypeDisplayMap.put(30, "30min");
		dataTypeDisplayMap.put(60, "Hourly");
		dataTypeDisplayMap.put(1440, "Daily");
		dataTypeDisplayMap.put(10080, "Weekly");
		dataTypeDisplayMap.put(43200, "Monthly");
		dataTypeDisplayMap.put(172800, "Quarter Monthly");
	}

	/**
	 * Takes a data-type code, e.g. 2 → 300000; DATA_TYPE_DAILY (6) and above give -1.
	 */
	public static long getInterval(int dataType) {
		if(dataTypeIntervalMap.get(dataType) != null) {
			return dataTypeIntervalMap.get(dataType);
		}
		return -1;
	}

	/**
	 * Despite the parameter name, the argument is a bar length in minutes, e.g. 30 → 4; 3 or any
	 * value not listed → -1.
	 */
	public static Integer getDataType(int dataType) {
		if(dataTypeMap.get(dataType) != null) {
			return dataTypeMap.get(dataType);
		}
		return -1;
	}

	/**
	 * Returns the shared map itself, so any change a caller makes is seen by every later caller.
	 */
	public static Map<Integer, String> getDataTypeDisplayMap() {
		return dataTypeDisplayMap;
	}

	/**
	 * Takes a data-type code and returns minutes, e.g. 7 → 10080; codes outside 0–9 → -1.
	 */
	public static int getDuration(int dataType) {
		if(durationeMap.get(dataType) != null){
			return durationeMap.get(dataType);
		}
		return -1;
	}
}
