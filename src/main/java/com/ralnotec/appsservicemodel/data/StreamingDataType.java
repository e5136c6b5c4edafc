/*
 * Lists the streaming data kinds, each with a short string code, and looks up a constant from its
 * code. The static block runs after the constants are built and fills a map from each code to its
 * constant.
 */
package com.ralnotec.appsservicemodel.data;

import java.util.HashMap;
import java.util.Map;

public enum StreamingDataType 
{
	MARKET_DATA("MD"),
	CASH_ACCOUNT("CA"),
	INSTRUMENT_ACCOUNT("IA");
	
	private static Map<String, StreamingDataType> STREAMING_DATA_TYPE_MAP = new HashMap<String, StreamingDataType>();
	
	static 
	{
		for (StreamingDataType streamingDataType : StreamingDataType.values()) 
			STREAMING_DATA_TYPE_MAP.put(streamingDataType.getValue(), streamingDataType);
	}
	
	/**
	 * Returns null for a null argument and also for any code not in the map, for example
	 * fromValue("MD") returns MARKET_DATA while fromValue("XX") returns null.
	 */
	public static StreamingDataType fromValue(String string) {
		if (string == null) {
			return null;
		}
		return STREAMING_DATA_TYPE_MAP.get(string);
	}
	
	private String value;
	
	private StreamingDataType(String value) 
	{
		this.value = value;
	}
	
	public String getValueStr() 
	{
		// String.valueOf on a String returns that same String, or the text "null" if value is
		// null.
		return String.valueOf(value);
	}

	public String getValue() 
	{
		return value;
	}

	public void setValue(String value) 
	{
		this.value = value;
	}
}
